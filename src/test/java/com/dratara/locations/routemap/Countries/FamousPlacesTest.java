/*
 * Walks the country screens through their RecyclerViews: rows binds every row by hand to read its
 * name and can click one, and the tests follow each started screen with Screens.next. They check
 * the size of the country list, the route built for a tapped Spanish place, that every constant in
 * Constants names a country with at least two places, and the famous-places buttons.
 */
package com.dratara.locations.routemap.Countries;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dratara.locations.routemap.FamousPlaces;
import com.dratara.locations.routemap.R;
import com.dratara.locations.routemap.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FamousPlacesTest {
    /** The texts of a screen's list, and a tap on one of its rows. */
    private static List<String> rows(Activity screen, int tap) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int row = 0; row < adapter.getItemCount(); row++) {
            // Uses view type 0 for every row; each row gets its own holder, so the clicked view is
            // the one bound to that row.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, row);
            texts.add(((TextView) holder.itemView.findViewById(R.id.location_name)).getText().toString());
            if (row == tap) {
                // The click fires right after binding, so it reaches the listener bound for that
                // row; a tap of -1 clicks nothing.
                holder.itemView.performClick();
            }
        }
        return texts;
    }

    @Test
    public void countryListLeadsToTheRouteToAPlace() throws Exception {
        Screens.fix(40.4168, -3.7038);
        Activity countries = Screens.menu(0);
        List<String> names = rows(countries, -1);
        assertEquals(42, names.size());
        // Taps the Spain row; the places screen this opens should list the R.array.spain strings.
        rows(countries, names.indexOf(Constants.SPAIN));

        Activity places = Screens.next(countries);
        assertArrayEquals(places.getResources().getStringArray(R.array.spain), rows(places, 0).toArray());
        Activity route = Screens.next(places);
        assertEquals(FindPlacesRoute.class, route.getClass());
        // The destination shows the tapped place after FindPlacesRoute turns '_' into spaces and
        // route encodes them as %20; the origin's comma becomes %2C.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=40.4168%2C-3.7038&destination=sagrada%20familia",
                Screens.url(route));
    }

    @Test
    public void everyCountryOfConstantsListsItsPlaces() throws Exception {
        List<String> names = Arrays.asList(Screens.start(Countries.class).getResources().getStringArray(R.array.countries));
        // getFields lists only the public fields, so every public constant must be a country name
        // and the two counts must match exactly.
        Field[] constants = Constants.class.getFields();
        assertEquals(constants.length, names.size());
        for (Field constant : constants) {
            assertTrue(constant.getName(), names.contains((String) constant.get(null)));
            // Places is started directly, with the country passed in the "country" extra.
            Intent intent = new Intent().putExtra("country", (String) constant.get(null));
            Places places = Robolectric.buildActivity(Places.class, intent).setup().get();
            assertTrue(constant.getName(), rows(places, -1).size() >= 2);
        }
    }

    @Test
    public void famousPlacesButtonsOpenTheirCountry() throws Exception {
        Activity countries = Screens.menu(0);
        // btn_famous on the country list opens FamousPlaces, and btn_argentina there opens Places
        // for Argentina.
        countries.findViewById(R.id.btn_famous).performClick();
        Activity famous = Screens.next(countries);
        assertEquals(FamousPlaces.class, famous.getClass());
        famous.findViewById(R.id.btn_argentina).performClick();
        Activity places = Screens.next(famous);
        assertArrayEquals(places.getResources().getStringArray(R.array.argentina), rows(places, -1).toArray());
    }
}
