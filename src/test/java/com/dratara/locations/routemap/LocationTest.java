/*
 * Covers the location-off alert on the main screen, the share screen's message, and how
 * LocationManagerClassFAG picks and blurs the position. It uses Robolectric's shadow
 * LocationManager for location state and fixes.
 */
package com.dratara.locations.routemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    @Test
    public void locationOffAlertOpensTheSettings() {
        Screens.start(MainActivity.class);
        // With location on, starting the main screen must show no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(manager).setLocationEnabled(false);
        MainActivity main = Screens.start(MainActivity.class);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog delivers the button's click through the main looper, so idle runs it before
        // the started intent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void shareLocationSendsAMapsLink() {
        Screens.fix(40.4168, -3.7038);
        next_ShareLocation share = Screens.start(next_ShareLocation.class);
        share.findViewById(R.id.shareloc).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("http://maps.google.com?q=40.4168,-3.7038", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void positionIsTheNewestFixBlurredWithinTheRadius() {
        LocationManagerClassFAG location = new LocationManagerClassFAG(context);
        Screens.fix(40.4168, -3.7038);
        // getLastLocation returns null only when neither the fine nor the coarse permission is
        // granted; the expected 0 relies on that.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(0, location.getLatitude(), 0);

        Screens.fix(40.4168, -3.7038);
        // The test expects this network fix at time 1 to be older than the Screens.fix one, so
        // getLastLocation keeps the newer fix and latitude stays 40.4168.
        Location older = new Location(LocationManager.NETWORK_PROVIDER);
        older.setLatitude(48.8566);
        older.setTime(1);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, older);
        assertEquals(40.4168, location.getLatitude(), 0);

        // A single draw; getLatitude and getLongitude then both add the same offset, which must
        // land within 5000 m of the fix but not on it.
        location.setBlurRadius(5000);
        float[] metres = new float[1];
        Location.distanceBetween(40.4168, -3.7038, location.getLatitude(), location.getLongitude(), metres);
        assertTrue(metres[0] > 0 && metres[0] <= 5000);
    }
}
