/*
 * Drives the app's screen flow under Robolectric: the start screen's two buttons, the main
 * screen's grids and permission request, the back press into the exit screen and its two answers,
 * then every main-menu cell and one screen's store button. Each step clicks a view and then asks
 * Screens.next to build the activity that the click launched, so the assertions check the intents
 * the app really fired rather than calling activities directly.
 */
package com.dratara.locations.routemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.dratara.locations.routemap.Compass.CompassMainActivity;
import com.dratara.locations.routemap.Countries.Countries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void startMainScreenAndExit() throws Exception {
        StartApp start = Screens.start(StartApp.class);
        // This launch must be read before the next click, because Screens.next takes intents off
        // the recorded queue in launch order.
        start.findViewById(R.id.btn_my_location).performClick();
        assertEquals(NextActivity.class, Screens.next(start).getClass());
        start.findViewById(R.id.btn_start).performClick();
        // The first launch was already taken at the line above, so this returns what btn_start
        // opened.
        Activity main = Screens.next(start);

        // The main screen asks for a permission with request code 1 as soon as it is set up.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        // Eight menu cells, matching the eight screens checked in menuCellsOpenTheirScreens;
        // gridview1 is checked only for its count.
        assertEquals(8, ((GridView) main.findViewById(R.id.gridview2)).getAdapter().getCount());
        assertEquals(60, ((GridView) main.findViewById(R.id.gridview1)).getAdapter().getCount());

        main.onBackPressed();
        assertTrue(main.isFinishing());
        Activity exit = Screens.next(main);
        assertEquals(ExitScreen.class, exit.getClass());
        // "No" returns by starting a new MainActivity and finishing the exit screen.
        exit.findViewById(R.id.btn_no).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // A fresh exit screen is needed because the first one is already finishing; "Yes" is
        // checked only for finishing, with no launch asserted.
        exit = Screens.start(ExitScreen.class);
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void menuCellsOpenTheirScreens() throws Exception {
        // Array order is cell order, positions 0 to 7, and each Screens.menu call builds its own
        // main screen.
        Class<?>[] screens = {Countries.class, nextRouteFind.class, next_ShareLocation.class, favouritePlaces.class,
                CompassMainActivity.class, VoiceActivity.class, MoreApps.class, ExitScreen.class};
        for (int position = 0; position < screens.length; position++) {
            assertEquals(screens[position], Screens.menu(position).getClass());
        }

        Activity more = Screens.menu(6);
        more.findViewById(R.id.more).performClick();
        // The store page opens as an ACTION_VIEW intent whose data is the developer page address.
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=com.dratara.locations.routemap", store.getDataString());
    }
}
