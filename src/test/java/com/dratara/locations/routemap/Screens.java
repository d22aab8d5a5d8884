/*
 * Every helper returns an activity taken through setup(), so it is created, started and resumed.
 * next() chains screens: it takes the intent the previous screen recorded, finds its class by name
 * and builds it with that intent, which menu() reuses after clicking a grid cell. fix() must run
 * before the screen that reads the location is built.
 */
package com.dratara.locations.routemap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: starting screens the way the app does, and giving the phone a fix.
 */
public class Screens {
    /**
     * No intent is given, so the screen starts with no extras.
     */
    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen that {@code from} started last, created and shown. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // The intent is removed from the recorded queue, so repeated calls return successive
        // launches; if nothing was started it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Throws ClassNotFoundException for an unknown class name and ClassCastException if the
        // class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets its action, data and extras reach the new screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the main screen's menu cell at this position opens. */
    public static Activity menu(int position) throws ClassNotFoundException {
        // A new main screen each call, so positions never share state.
        MainActivity main = start(MainActivity.class);
        GridView menu = (GridView) main.findViewById(R.id.gridview2);
        // The view is null and the id 0, so only the position tells the listener which cell was
        // clicked.
        menu.performItemClick(null, position, 0);
        return next(main);
    }

    /** Grants the location permission and gives the GPS provider this fix. */
    public static void fix(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Gives the fix the current time instead of leaving it at 0.
        location.setTime(System.currentTimeMillis());
        // Only the GPS provider gets this fix; other providers keep no last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The address that the screen's map WebView loaded last. */
    public static String url(Activity screen) {
        // Null when the WebView has loaded nothing.
        return shadowOf((WebView) screen.findViewById(R.id.web)).getLastLoadedUrl();
    }
}
