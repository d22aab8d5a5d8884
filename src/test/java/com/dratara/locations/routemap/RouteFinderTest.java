/*
 * Checks that the route finder loads a directions address into its WebView from the two text
 * fields, uses the phone's fix as the origin when the first field is empty, and refuses a blank
 * destination with a toast. The screen is reached both from menu cell 1 and by starting it
 * directly.
 */
package com.dratara.locations.routemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouteFinderTest {
    /**
     * Returns the same screen so the caller can read its WebView address with Screens.url.
     */
    private static Activity find(Activity screen, String from, String to) {
        ((EditText) screen.findViewById(R.id.from)).setText(from);
        ((EditText) screen.findViewById(R.id.to)).setText(to);
        screen.findViewById(R.id.find).performClick();
        return screen;
    }

    @Test
    public void routeBetweenTwoPlacesOrFromTheUser() throws Exception {
        // Given before any screen is built, so the permission grant and the last known GPS
        // location are in place whenever the finder reads them.
        Screens.fix(40.4168, -3.7038);
        Activity intro = Screens.menu(1);
        intro.findViewById(R.id.routefinder).performClick();
        Activity finder = Screens.next(intro);
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=Madrid&destination=Toledo",
                Screens.url(find(finder, "Madrid", "Toledo")));
        // With an empty origin the coordinates are joined by a comma and encoded: 40.4168,-3.7038
        // becomes 40.4168%2C-3.7038.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=40.4168%2C-3.7038&destination=Toledo",
                Screens.url(find(finder, "", "Toledo")));
    }

    @Test
    public void emptyDestinationAsksForOne() {
        // A destination of a single space counts as empty.
        Activity finder = find(Screens.start(FindRouteActivity.class), "Madrid", " ");
        assertEquals(finder.getString(R.string.enter_destination), ShadowToast.getTextOfLatestToast());
        // Null means the WebView loaded nothing.
        assertNull(Screens.url(finder));
    }
}
