/*
 * Adapter for the 60-cell place-category grid, where three parallel arrays give each position its
 * icon, its label and its category key. getView builds each cell from the same index in all three
 * and stores the key as the icon's tag. FragmentOne reads that tag on tap and passes it to
 * MapsActivity as the "place" extra.
 */
package com.dratara.locations.routemap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;

    public ImageAdapter(Context c) {
        mContext = c;
    }

    /**
     * The count comes from the icon array alone, so mTextsIds and mThumbNames must be at least as
     * long or getView throws ArrayIndexOutOfBoundsException; all three currently hold 60 entries.
     */
    public int getCount() {
        return mThumbIds.length;
    }

    /**
     * Returns null and id 0 for every position; clicks identify a cell by its position or its tag,
     * not by item or id.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // inflate a new grid cell for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        // convertView is ignored and a new cell is inflated on every call, with null as root so
        // the layout's own root view is returned unattached.
        v = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, null);
        TextView tv = (TextView) v.findViewById(R.id.icon_text);
        ImageView iv = (ImageView) v.findViewById(R.id.icon_image);
        // Padding is 8 on each side in raw pixels, since setPadding takes pixels.
        iv.setPadding(8, 8, 8, 8);

        // the tag holds the place type passed on to the map screen
        iv.setTag(mThumbNames[position]);

        // Example: position 14 gives the petrolpump drawable, the label "Gas Station" and the tag
        // "gas_station"; the drawable names and the keys are spelled differently, so the arrays
        // line up only by index.
        iv.setImageResource(mThumbIds[position]);

        tv.setText(mTextsIds[position]);
        return v;
    }


    // references to our images
    private Integer[] mThumbIds = {
            R.drawable.atm, R.drawable.bakery,
            R.drawable.bank, R.drawable.busstop,
            R.drawable.clothstore, R.drawable.barber,
            R.drawable.dantest, R.drawable.firestation,
            R.drawable.gym, R.drawable.hospital,
            R.drawable.mosque, R.drawable.park,
            R.drawable.parking, R.drawable.postmail,
            R.drawable.petrolpump, R.drawable.petshop,
            R.drawable.resturent, R.drawable.shopingmall,
            R.drawable.universty, R.drawable.zoo,
            R.drawable.airport, R.drawable.aquarium,
            R.drawable.art_gallery, R.drawable.bicycle_store,
            R.drawable.book_store, R.drawable.bowling_alley,
            R.drawable.cafe, R.drawable.campground,
            R.drawable.car_dealer, R.drawable.car_rental,
            R.drawable.car_repair, R.drawable.car_wash,
            R.drawable.casino, R.drawable.cemetery,
            R.drawable.church, R.drawable.coffee_shop,
            R.drawable.court_house, R.drawable.doctor,
            R.drawable.fast_food, R.drawable.jewelery_shop,
            R.drawable.jogging, R.drawable.laundry,
            R.drawable.lawyer, R.drawable.library,
            R.drawable.liquor_store, R.drawable.lock_smith,
            R.drawable.lodging, R.drawable.motorway,
            R.drawable.movie_rental, R.drawable.movie_theater,
            R.drawable.museum, R.drawable.nightclub,
            R.drawable.painter, R.drawable.pharmacy,
            R.drawable.plumber, R.drawable.policestation,
            R.drawable.school, R.drawable.shoe_store,
            R.drawable.subway_station, R.drawable.taxi_stand
    };
   /**
    * Labels shown under each icon, index-aligned with mThumbIds; changing the order here without
    * changing the other two arrays mislabels cells.
    */
   private String[] mTextsIds =
           {"ATM", "Bakery","Bank", "Bus Station",
             "Cloth Store", "Barber","Dentist", "Fire Station",
             "Gym", "Hospital","Mosque", "Park",
             "Parking", "Post Mail","Gas Station", "Pet Store",
             "Restaurant", "Shopping Mall","University", "Zoo",
             "Airport", "Aquarium","Art Gallery", "Bicycle Store",
             "Book Store", "Bowling Alley","Cafe", "Campground",
             "Car Dealer", "Car Rental", "Car Repair", "Car Wash",
             "Casino", "Cemetery", "Church", "Coffee Shop",
             "Court House", "Doctor", "Fast Food", "Jewelery Shop",
             "Jogging", "Laundry", "Lawyer", "Library",
             "Liquor Store", "Lock Smith", "Lodging", "Motorway",
             "Movie Rental", "Movie Theater", "Museum", "Night Club",
             "Painter", "Pharmacy", "Plumber", "Policestation",
             "School", "Shoe Store", "Subway Station", "Taxi Stand"
           };

    /**
     * Keys put in each icon's tag and sent to MapsActivity; the trailing comma adds no element, so
     * this array also holds 60 entries.
     */
    private String[] mThumbNames = {
            "atm", "bakery", "bank",
            "bus_station", "clothing_store", "barber",
            "dentist", "fire_station", "gym",
            "hospital", "mosque", "park",
            "parking", "post_office", "gas_station",
            "pet_store", "restaurant", "shopping_mall",
            "university", "zoo", "airport",
            "aquarium", "art_gallery", "bicycle_store",
            "book_store", "bowling_alley", "cafe",
            "campground", "car_dealer", "car_rental",
            "car_repair", "car_wash", "casino",
            "cemetery", "church", "coffee_shop",
            "court_house", "doctor", "fast_food",
            "jewelery_shop", "jogging", "laundry",
            "lawyer", "library", "liquor_store",
            "lock_smith", "lodging", "motorway",
            "movie_rental", "movie_theater", "museum",
            "nightclub", "painter", "pharmacy",
            "plumber", "policestation", "school",
            "shoe_store", "subway_station", "taxi_stand",
    };
}
