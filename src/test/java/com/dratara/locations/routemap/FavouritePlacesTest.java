/*
 * Drives the my-places screen by typing a name and clicking save. It then restarts the screen to
 * check that the saved places come back from SharedPreferences in order, and that a tap opens the
 * route with the stored position.
 */
package com.dratara.locations.routemap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dratara.locations.routemap.Countries.FindPlacesRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritePlacesTest {
    private static void save(Activity places, String name) {
        ((EditText) places.findViewById(R.id.name)).setText(name);
        places.findViewById(R.id.save).performClick();
    }

    private static ListView list(Activity places) {
        return (ListView) places.findViewById(R.id.list);
    }

    @Test
    public void savedPlacesAreListedKeptAndOpened() throws Exception {
        Activity places = Screens.menu(3);
        // Each save takes the position at that moment, so moving the fix between saves gives the
        // two places different positions.
        Screens.fix(40.4168, -3.7038);
        save(places, "Home");
        Screens.fix(39.8628, -4.0273);
        save(places, "Work");
        assertEquals(2, list(places).getCount());

        // A fresh activity reads only the stored text, so these rows prove that the lines were
        // written.
        places = Screens.start(favouritePlaces.class);
        assertEquals("Home", list(places).getItemAtPosition(0));
        assertEquals("Work", list(places).getItemAtPosition(1));
        list(places).performItemClick(null, 1, 0);
        Intent route = shadowOf(places).getNextStartedActivity();
        assertEquals(FindPlacesRoute.class.getName(), route.getComponent().getClassName());
        // Row 1 is Work, saved second; its position comes back as plain "LAT,LNG" because no blur
        // was set.
        assertEquals("39.8628,-4.0273", route.getStringExtra("place"));
    }

    @Test
    public void emptyNameSavesNothing() {
        Activity places = Screens.start(favouritePlaces.class);
        save(places, "");
        assertEquals(places.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(places).getCount());
        // A fresh screen also shows no rows, so nothing was written to the store.
        assertEquals(0, list(Screens.start(favouritePlaces.class)).getCount());
    }
}
