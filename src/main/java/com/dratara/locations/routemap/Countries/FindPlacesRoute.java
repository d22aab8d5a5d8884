/*
 * Reads the "place" extra, turns each '_' back into a space, and shows the route to it from the
 * current position in the screen's WebView.
 */
package com.dratara.locations.routemap.Countries;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.dratara.locations.routemap.LocationManagerClassFAG;
import com.dratara.locations.routemap.MapsActivity;
import com.dratara.locations.routemap.R;

/**
 * Google Maps' route from the user's position to the "place" extra, a place's name in lower case
 * with '_' for each space (or "LAT,LNG").
 */
public class FindPlacesRoute extends AppCompatActivity {
    private LocationManagerClassFAG mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        mLocation = new LocationManagerClassFAG(this);
        // "sagrada_familia" becomes "sagrada familia", which route then encodes as
        // "sagrada%20familia"; a "LAT,LNG" extra has no '_' and passes through unchanged.
        String place = getIntent().getStringExtra("place").replace('_', ' ');
        MapsActivity.show((WebView) findViewById(R.id.web),
                MapsActivity.route(mLocation.getPosition(), place));
    }
}
