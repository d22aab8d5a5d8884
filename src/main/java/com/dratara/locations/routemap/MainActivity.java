/*
 * Shows the activity_main layout, whose two grids are fragments, and asks for fine location
 * permission as soon as it opens. Back is handed to the fragment tagged "menu", so that tag must
 * name a FragmentTwo in this layout.
 */
package com.dratara.locations.routemap;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Main screen: the menu grid (FragmentTwo) above the grid of place types (FragmentOne).
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Request code 1 is the one the fragments' onRequestPermissionsResult handle.
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    /**
     * Back asks whether to leave the app: FragmentTwo opens ExitScreen and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        ((FragmentTwo) getSupportFragmentManager().findFragmentByTag("menu")).onBackPressed();
    }
}
