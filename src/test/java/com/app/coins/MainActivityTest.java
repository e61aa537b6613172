/*
 * Tests that MainActivity downloads its JSON config over HTTP and exposes the parsed values in its
 * fields. The shared static host serves the project's working folder, so each test picks its
 * config file by URL path. `main` points the activity at that path, runs its lifecycle, then pumps
 * the main looper until a result arrives. The three cases cover a full config, an entry without
 * "show", and a missing file.
 */
package com.app.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import confighost.ConfigHost;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static HttpServer host;

    /** Starts MainActivity against the config stand-in, which serves the project folder, and waits for its answer. */
    static MainActivity main(String path) throws Exception {
        // The empty path resolved to absolute is the working directory, so a request path like
        // /stubs/config/... maps to that file under the project root. The server is started once
        // and reused by every later call, including calls from PagesTest.
        if (host == null) host = ConfigHost.start(Path.of("").toAbsolutePath());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The URL is written to the not-yet-created activity before `setup()` runs its lifecycle.
        // The port is whichever one the server was bound to.
        controller.get().Data_URL = "http://127.0.0.1:" + host.getAddress().getPort() + path;
        MainActivity activity = controller.setup().get();
        // Waits at most 40 × 50 ms, about 2 seconds, idling the main looper so queued results run.
        // It stops early once `link` is non-empty, so a 404 always waits the full time.
        for (int i = 0; i < 40 && activity.link.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void readsConfigAndShowsButtons() throws Exception {
        MainActivity a = main("/stubs/config/freefire2/test.json");
        assertEquals("Page 1", ((Button) a.findViewById(R.id.page1)).getText().toString());
        assertEquals("Page 2", ((Button) a.findViewById(R.id.page2)).getText().toString());
        assertEquals("interstitial-1", a.Jinterstitial);
        assertEquals("banner-1", a.Jbanner);
        assertEquals("https://rate.example/coins", a.rate);
        assertEquals("https://watch.example/coins", a.link);
        assertTrue(a.show);
        assertEquals(a.link, a.config.getString("link"));
    }

    @Test
    public void entryWithoutShowLeavesConfigNull() throws Exception {
        MainActivity a = main("/src/test/resources/noshow.json");
        assertEquals("l", a.link);
        assertNull(a.config);
    }

    @Test
    public void missingConfigKeepsDefaults() throws Exception {
        // No such file exists, so the host answers 404.
        MainActivity a = main("/missing.json");
        assertEquals("", a.Jbanner);
        assertEquals("", a.link);
        assertTrue(a.show);
        assertNull(a.config);
    }
}
