/*
 * Checks how MainActivity and Page1–Page3 pass the config along and act on it. A button starts the
 * next page with the config JSON string in the "morty" extra, and each page parses that extra into
 * its fields. An absent or malformed extra leaves the defaults in place. The rate and watch
 * buttons fire ACTION_VIEW intents for the config links, and open nothing when "show" is false.
 * Config comes from MainActivityTest.main, so these tests share its HTTP server.
 */
package com.app.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    static final String CONFIG = "/stubs/config/freefire2/test.json";

    /**
     * Clicks the view and returns the intent the click started. The result is null when nothing
     * was started, which showFalseOpensNothing relies on.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * Checks both the target class and that the "morty" extra matches exactly, including an
     * expected null when no config was loaded.
     */
    static void assertOpens(Class<?> page, String config, Intent intent) {
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertEquals(config, intent.getStringExtra("morty"));
    }

    @Test
    public void mainButtonsHandOnConfig() throws Exception {
        MainActivity main = MainActivityTest.main(CONFIG);
        // The expected extra is the JSONObject's `toString()` form, not the raw file text.
        assertOpens(Page1.class, main.config.toString(), click(main, R.id.page1));
        assertOpens(Page2.class, main.config.toString(), click(main, R.id.page2));
        // After a 404, MainActivity's config is null, so its buttons still start Page1 but carry
        // no "morty" extra.
        main = MainActivityTest.main("/missing.json");
        assertOpens(Page1.class, null, click(main, R.id.page1));
    }

    @Test
    public void pagesReadConfig() throws Exception {
        MainActivity main = MainActivityTest.main(CONFIG);
        Page1 page1 = open(Page1.class, click(main, R.id.page1));
        assertEquals("interstitial-1", page1.Jinterstitial);
        assertEquals("banner-1", page1.Jbanner);
        assertEquals(main.rate, page1.rate);
        assertEquals(main.link, page1.link);
        Page2 page2 = open(Page2.class, click(main, R.id.page2));
        assertEquals("banner-1", page2.Jbanner);
        assertEquals(main.link, page2.link);
    }

    @Test
    public void nullOrMalformedConfigKeepsDefaults() {
        // "{" cannot be parsed as JSON, so Page2 and Page3 must recover and keep their defaults.
        Intent malformed = new Intent().putExtra("morty", "{");
        // With no extra at all, Page1 receives a null config string.
        Page1 page1 = open(Page1.class, new Intent());
        Page2 page2 = open(Page2.class, malformed);
        Page3 page3 = open(Page3.class, malformed);
        assertEquals("YOUR_BANNER_AD_UNIT_ID", page1.Jbanner);
        assertEquals("", page1.rate);
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", page2.Jinterstitial);
        assertEquals("", page3.link);
    }

    @Test
    public void page1HandsOnConfigUnchanged() throws Exception {
        // The string is read before Page1 opens, so the later checks show Page1 forwards it
        // unchanged to Page2 and Page3.
        Intent toPage1 = click(MainActivityTest.main(CONFIG), R.id.page1);
        String config = toPage1.getStringExtra("morty");
        Page1 page1 = open(Page1.class, toPage1);
        assertOpens(Page2.class, config, click(page1, R.id.page2));
        Page3 page3 = open(Page3.class, click(page1, R.id.page3));
        assertEquals(config, page3.config);
        assertEquals("https://watch.example/coins", page3.link);
    }

    static void assertViews(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void rateAndWatchOpenConfigLinks() throws Exception {
        MainActivity main = MainActivityTest.main(CONFIG);
        Intent toPage1 = click(main, R.id.page1);
        Page1 page1 = open(Page1.class, toPage1);
        assertViews(main.rate, click(page1, R.id.rate));
        assertViews(main.link, click(page1, R.id.watch));
        // The same intent is reused to open Page2 and Page3 directly, so all three pages see
        // identical config.
        assertViews(main.link, click(open(Page2.class, toPage1), R.id.watch));
        assertViews(main.link, click(open(Page3.class, toPage1), R.id.watch));
    }

    @Test
    public void showFalseOpensNothing() {
        // The links are non-empty, so "show" set to false is the only reason the clicks start
        // nothing.
        Intent hidden = new Intent().putExtra("morty",
                "{\"Jinterstitial\":\"i\",\"Jbanner\":\"b\",\"rate\":\"r:r\",\"link\":\"l:l\",\"show\":false}");
        Page1 page1 = open(Page1.class, hidden);
        assertNull(click(page1, R.id.rate));
        assertNull(click(page1, R.id.watch));
        assertNull(click(open(Page2.class, hidden), R.id.watch));
        assertNull(click(open(Page3.class, hidden), R.id.watch));
    }
}
