/*
 * Shows a page that reads the config JSON string from the "morty" extra into fields when it is
 * created. Its single handler, watch, opens the "link" value as a URI. Unlike Page1 it reads no
 * "rate" key and forwards the config to no other page.
 */
package com.app.coins;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

public class Page2 extends AppCompatActivity {

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    public  String config;
    public  String Jinterstitial= "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public  String Jbanner= "YOUR_BANNER_AD_UNIT_ID";
    public  String link= "";
    public  boolean show= true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);
        Intent i = getIntent();
        config= i.getStringExtra("morty");
        try {
            // A null extra or bad JSON throws here; the catch logs the raw string and leaves every
            // field at its default.
            JSONObject object = new JSONObject(config);
            Jinterstitial=object.getString("Jinterstitial");
            Jbanner=object.getString("Jbanner");
            link=object.getString("link");
            // show is read last, so it keeps its true default whenever an earlier key is missing
            // or "show" is not a boolean.
            show=object.getBoolean("show");
            Log.i("Object : ", object.toString());
            Log.i("Jbanner : ", Jbanner);
        } catch (Throwable t) {
            Log.i("My App", "Could not parse malformed JSON: \"" + config + "\"");
        }

    }
    public void watch(View v)
    {
        // With the default empty link, Uri.parse still returns a URI, and any failure to start an
        // activity is caught and ignored.
        if (show)
            try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
        }

    }
}
