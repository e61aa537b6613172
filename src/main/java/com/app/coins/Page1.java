/*
 * Shows a page whose values come from a JSON config string passed in the "morty" extra. onCreate
 * parses that string once into fields, and the click handlers read those fields. The raw string is
 * kept and forwarded unchanged to Page2 and Page3, so each page reparses the same config. The rate
 * and watch handlers open the "rate" and "link" values as URIs, but only while show is true.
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

public class Page1 extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    public  String config;
    public  String Jinterstitial= "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public  String Jbanner= "YOUR_BANNER_AD_UNIT_ID";
    public  String rate= "";
    public  boolean show= true;
    public  String link= "";






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1);
        Intent i = getIntent();
        // A null or malformed extra makes the JSONObject constructor fail; catching Throwable
        // covers any error type, so the page still opens with its field defaults.
        config= i.getStringExtra("morty");
        try {
            JSONObject object = new JSONObject(config);
            Jinterstitial=object.getString("Jinterstitial");
            Jbanner=object.getString("Jbanner");
            link=object.getString("link");
            rate=object.getString("rate");
            // Keys are read in order, so a missing key stops the block partway. Fields read before
            // it keep their parsed values and later ones keep their defaults. For example, a
            // config without "rate" still sets Jinterstitial, Jbanner and link, but leaves rate
            // empty and show true.
            show=object.getBoolean("show");
            Log.i("Object : ", object.toString());
            Log.i("Jbanner : ", Jbanner);
        } catch (Throwable t) {
            Log.i("My App", "Could not parse malformed JSON: \"" + config + "\"");
        }

    }
    public void page2(View v)
    {
        Intent myIntent = new Intent(Page1.this, Page2.class);
        myIntent.putExtra("morty",config);


        Page1.this.startActivity(myIntent);
    }
    public void page3(View v)
    {
        Intent myIntent = new Intent(Page1.this, Page3.class);
        myIntent.putExtra("morty",config);

        Page1.this.startActivity(myIntent);
    }
    public void rate(View v)
    {
        // If no activity handles the parsed URI, startActivity throws and the exception is
        // swallowed, so the tap does nothing.
        if (show)
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rate)));
            } catch (Exception e) {
            }
    }
    public void watch(View v)
    {
        if (show)
            try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
        }




    }

}
