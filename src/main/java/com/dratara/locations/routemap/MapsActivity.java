package com.dratara.locations.routemap;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Google Maps' web page around the user: with the "place" extra (a place type such as
 * "gas_station") a search for that type, without it the user's position itself.
 */
public class MapsActivity extends AppCompatActivity {
    private LocationManagerClassFAG mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        mLocation = new LocationManagerClassFAG(this);
        String position = mLocation.getPosition();
        String place = getIntent().getStringExtra("place");
        // A "gas_station" search at 40.4168,-3.7038 gives
        // ".../search/gas%20station/@40.4168,-3.7038,15z". The position stays unencoded here
        // because its comma belongs to the "@lat,lng,zoom" part, while the query form encodes it
        // as %2C.
        String url = place == null
                ? "https://www.google.com/maps/search/?api=1&query=" + Uri.encode(position)
                : "https://www.google.com/maps/search/" + Uri.encode(place.replace('_', ' ')) + "/@" + position + ",15z";
        show((WebView) findViewById(R.id.web), url);
    }

    /**
     * Google Maps' route between two places (names or "LAT,LNG").
     */
    public static String route(String from, String to) {
        // Uri.encode turns commas into %2C and spaces into %20, so "40.4168,-3.7038" becomes
        // "40.4168%2C-3.7038".
        return "https://www.google.com/maps/dir/?api=1&origin=" + Uri.encode(from) + "&destination=" + Uri.encode(to);
    }

    /**
     * Loads a map address into the screen's WebView, with JavaScript on and links kept in it.
     */
    public static void show(WebView web, String url) {
        // The settings are applied on every call, so any WebView passed in gets them before it
        // loads.
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(url);
    }
}
