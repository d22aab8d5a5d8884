/*
 * Each getter queries the providers afresh through getLastLocation, then adds the offset that
 * setBlurRadius last drew, converted from metres to degrees. The offset persists across calls, so
 * every later position is shifted the same way until setBlurRadius is called again. It starts at
 * zero, so by default the fix is reported exactly. With no fix or no permission both getters
 * return 0. hasLocationEnabled and alertbox let callers detect that location is off and report it.
 */
package com.dratara.locations.routemap;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import java.util.Random;

/**
 * The user's position from the newest last known fix of the location providers, optionally
 * blurred, and whether location is on.
 */
public class LocationManagerClassFAG {
    /**
     * Approximate length of one degree of latitude, which is also one degree of longitude at the
     * equator.
     */
    private static final double METRES_PER_DEGREE = 111320;
    Context mContext;
    private LocationManager mLocationManager;
    // The blur, in metres north and east, that setBlurRadius draws once for every reported position.
    private double mNorth, mEast;

    public LocationManagerClassFAG(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Metres; above 0 the reported position is moved by a random amount within that radius.
     */
    public void setBlurRadius(int radius) {
        Random random = new Random();
        // The square root spreads offsets evenly over the disc's area instead of crowding them
        // near the centre; a draw of 0.25 gives half the radius. A radius of 0 or less clears the
        // blur.
        double distance = radius > 0 ? radius * Math.sqrt(random.nextDouble()) : 0;
        double angle = random.nextDouble() * 2 * Math.PI;
        // North takes the cosine and east the sine, so an angle of 0 moves the position straight
        // north.
        mNorth = distance * Math.cos(angle);
        mEast = distance * Math.sin(angle);
    }

    public double getLatitude() {
        Location location = getLastLocation();
        // 1000 m north adds 1000 / 111320 ≈ 0.00898° of latitude.
        return location == null ? 0 : location.getLatitude() + mNorth / METRES_PER_DEGREE;
    }

    public double getLongitude() {
        Location location = getLastLocation();
        // A degree of longitude shrinks with cos(latitude): at 40.4168° it is about 84,800 m, so
        // 1000 m east adds about 0.0118°.
        return location == null ? 0 : location.getLongitude()
                + mEast / (METRES_PER_DEGREE * Math.cos(Math.toRadians(location.getLatitude())));
    }

    /**
     * The position as "LAT,LNG", the form that the map addresses and the saved places take.
     */
    public String getPosition() {
        // Built from the two doubles' default text, giving "40.4168,-3.7038", or "0.0,0.0" without
        // a fix.
        return getLatitude() + "," + getLongitude();
    }

    public boolean hasLocationEnabled() {
        // True if either the GPS or the network provider is enabled; an enabled provider does not
        // mean that a fix is available.
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Newest last known fix of all providers; null when there is none or no location permission.
     */
    private Location getLastLocation() {
        // Either the fine or the coarse permission is enough; null is returned only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location newest = null;
        // getProviders(false) lists disabled providers too, so a fix cached by a provider that is
        // now off can still win.
        for (String provider : mLocationManager.getProviders(false)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            // Compares fix times; on a tie the provider listed first keeps its place.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /**
     * Tells that location is off and offers the system's location settings.
     */
    public static void alertbox(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.location_off)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }
}
