/*
 * One click reads both fields, fills a blank origin with the current position, and loads the Maps
 * route into the WebView below them. A blank destination stops with a toast and loads nothing.
 */
package com.dratara.locations.routemap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Route finder: Google Maps' route from "from" (empty: the user's position) to "to".
 */
public class FindRouteActivity extends AppCompatActivity {
    EditText from, to;
    WebView web;
    private LocationManagerClassFAG mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_route);
        from = (EditText) findViewById(R.id.from);
        to = (EditText) findViewById(R.id.to);
        web = (WebView) findViewById(R.id.web);
        mLocation = new LocationManagerClassFAG(this);
        findViewById(R.id.find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String destination = to.getText().toString().trim();
                // Checked after trimming, so a destination made only of spaces counts as blank.
                if (destination.isEmpty()) {
                    Toast.makeText(FindRouteActivity.this, R.string.enter_destination, Toast.LENGTH_SHORT).show();
                    return;
                }
                String origin = from.getText().toString().trim();
                if (origin.isEmpty()) {
                    // "LAT,LNG" from LocationManagerClassFAG; with no fix or no permission this is
                    // "0.0,0.0", which route still sends as the origin.
                    origin = mLocation.getPosition();
                }
                MapsActivity.show(web, MapsActivity.route(origin, destination));
            }
        });
    }
}
