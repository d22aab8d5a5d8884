/*
 * On opening, the saved text is split into lines, and each line into a name, shown in the list,
 * and a position, kept in a parallel list at the same index. Saving appends a line to the stored
 * text and the same line to both lists, so the stored order and the list order stay equal. A tap
 * sends the position of the tapped row to FindPlacesRoute as its "place".
 */
package com.dratara.locations.routemap;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.dratara.locations.routemap.Countries.FindPlacesRoute;

import java.util.ArrayList;

/**
 * My places: saves the user's position under a name, lists the saved places (newest last) and
 * opens the route to one. They are kept in SharedPreferences, one "LAT,LNG,NAME" line each.
 */
public class favouritePlaces extends AppCompatActivity {
    EditText name;
    SharedPreferences mPrefs;
    /**
     * Parallel lists: row i of the ListView shows names.get(i) and routes to positions.get(i), so
     * add must always grow both.
     */
    ArrayList<String> names = new ArrayList<>(), positions = new ArrayList<>();
    ArrayAdapter<String> adapter;
    private LocationManagerClassFAG mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_places);
        name = (EditText) findViewById(R.id.name);
        mLocation = new LocationManagerClassFAG(this);
        mPrefs = getSharedPreferences("favourite_places", MODE_PRIVATE);
        // An empty store "" splits into one empty line, which is skipped below; split also drops
        // the empty piece after the last "\n".
        for (String line : mPrefs.getString("places", "").split("\n")) {
            if (!line.isEmpty()) {
                add(line);
            }
        }
        // The adapter wraps names itself, so later additions appear once notifyDataSetChanged is
        // called.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(favouritePlaces.this, FindPlacesRoute.class);
                i.putExtra("place", positions.get(position));
                startActivity(i);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String placeName = name.getText().toString().trim();
                if (placeName.isEmpty()) {
                    Toast.makeText(favouritePlaces.this, R.string.enter_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                String line = mLocation.getPosition() + "," + placeName;
                // Rewrites the whole string with the new line appended; apply writes it in the
                // background.
                mPrefs.edit().putString("places", mPrefs.getString("places", "") + line + "\n").apply();
                add(line);
                adapter.notifyDataSetChanged();
                name.setText("");
            }
        });
    }

    private void add(String line) {
        // The limit of 3 splits only at the first two commas, so a name may contain commas:
        // "40.4168,-3.7038,Home, sweet" gives the position "40.4168,-3.7038" and the name "Home,
        // sweet".
        String[] parts = line.split(",", 3);
        positions.add(parts[0] + "," + parts[1]);
        names.add(parts[2]);
    }
}
