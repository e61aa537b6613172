package com.app.coins;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Source of the config JSON whose top-level "freefire" array is read below.
     */
    String Data_URL= "https://config.example/freefire2/test.json";
    public  String Jinterstitial= "";
    public  String Jbanner= "";
    public  String rate= "";
    public  String link= "";
    public  boolean show= true;
    JSONObject config;
    RequestQueue requestQueue;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The request is asynchronous, so config and the other fields stay at their defaults until
        // the response arrives; opening a page before then passes a null extra.
        LoadDataFromMyWebsite();
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
       MobileAds.initialize(this,getString(R.string.admob_app_id));




}
    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }
    public void page1(View v)
    {
        Intent myIntent = new Intent(MainActivity.this, Page1.class);
        // Only the serialized first "freefire" entry travels to the next screen, and a null extra
        // makes the receiver fall back to its own defaults.
        myIntent.putExtra("morty",config != null ? config.toString() : null);

        MainActivity.this.startActivity(myIntent);
    }
    public void page2(View v)
    {
        Intent myIntent = new Intent(MainActivity.this, Page2.class);

        myIntent.putExtra("morty",config != null ? config.toString() : null);

        MainActivity.this.startActivity(myIntent);
    }

    // Fetches the remote config and keeps its first "freefire" entry.
    private void LoadDataFromMyWebsite() {

        StringRequest stringRequest=new StringRequest(Request.Method.GET, Data_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // Only index 0 is read; an empty array throws JSONException, which leaves
                    // every field unchanged.
                    JSONArray jsonArray=new JSONObject(response).getJSONArray("freefire");
                    JSONObject jsonObject=jsonArray.getJSONObject(0);
                    Jinterstitial=jsonObject.getString("Jinterstitial");
                    Jbanner=jsonObject.getString("Jbanner");
                    rate=jsonObject.getString("rate");
                    link=jsonObject.getString("link");
                    show=jsonObject.getBoolean("show");
                    // Assigned last, so config is set only when all five keys parsed; a missing key
                    // or non-boolean "show" leaves it null.
                    config=jsonObject;



                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            // Network failures are ignored, so the fields keep their initial values.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        // A new queue is created per call and stopped in onDestroy; onCreate runs again on
        // recreation, refetching the config each time.
        requestQueue= Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

}
