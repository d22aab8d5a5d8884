/*
 * Checks the two ways into MapsActivity: a place type from the main screen's grid, which sets the
 * "place" extra, and the my-location screen, which sets none. It also checks that back on the
 * my-location screen leads to the main screen.
 */
package com.dratara.locations.routemap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    @Test
    public void placeTypeOpensTheSearchAroundTheUser() throws Exception {
        Screens.fix(40.4168, -3.7038);
        MainActivity main = Screens.start(MainActivity.class);
        GridView places = (GridView) main.findViewById(R.id.gridview1);
        // Position 14 of the grid's adapter is expected to carry "gas_station"; its view is passed
        // so that the click handler sees a real item.
        places.performItemClick(places.getAdapter().getView(14, null, places), 14, 0);
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals("gas_station", intent.getStringExtra("place"));
        // The '_' becomes a space encoded as %20, while the position after "/@" stays unencoded.
        assertEquals("https://www.google.com/maps/search/gas%20station/@40.4168,-3.7038,15z", Screens.url(Screens.next(main)));
    }

    @Test
    public void myLocationOpensTheMapAtTheUser() throws Exception {
        Screens.fix(40.4168, -3.7038);
        NextActivity next = Screens.start(NextActivity.class);
        next.findViewById(R.id.myloc).performClick();
        Activity map = Screens.next(next);
        assertEquals(MapsActivity.class, map.getClass());
        // Without an extra the query form is used, and there the position's comma is encoded as
        // %2C.
        assertEquals("https://www.google.com/maps/search/?api=1&query=40.4168%2C-3.7038", Screens.url(map));

        next = Screens.start(NextActivity.class);
        next.onBackPressed();
        assertEquals(MainActivity.class, Screens.next(next).getClass());
    }
}
