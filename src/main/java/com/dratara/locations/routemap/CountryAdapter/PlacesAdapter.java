/*
 * Binds place names to rows. On a row click it either shows an interstitial or opens
 * FindPlacesRoute with a key made from the place name. It works like CountriesAdapter: each
 * onCreateViewHolder call creates and loads a new interstitial into one shared field, and the
 * click handler attaches an AdListener whose onAdClosed opens the same screen after the ad.
 */
package com.dratara.locations.routemap.CountryAdapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dratara.locations.routemap.AdsUtilityFAG;
import com.dratara.locations.routemap.Countries.FindPlacesRoute;
import com.dratara.locations.routemap.R;

public class PlacesAdapter extends RecyclerView.Adapter<MyViewHolder> {

    Context c;
    String[] locations;
    InterstitialAd mInterstitialAd_Admob;

    public PlacesAdapter(Context c, String[] locations) {
        this.c = c;
        this.locations = locations;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.country_item, parent, false);
        //Ads init in the adapter, shown before opening the route activity
        mInterstitialAd_Admob = new InterstitialAd(c);
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);
        // Load ads into Interstitial Ads
        requestNewInterstitial();

        return new MyViewHolder(v, c);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.nameTxt.setText(locations[position]);
        //listener on cardView click
        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //show admob ad if loaded, else open the activity only
                if (mInterstitialAd_Admob.isLoaded()) {
                    mInterstitialAd_Admob.show();
                } else {
                    //open the route activity directly
                    String place = locations[position];
                    // Lowercases the name with the default locale and replaces every single space
                    // with an underscore, so "Big Ben" becomes "big_ben" and a double space gives
                    // two underscores. replaceAll treats its first argument as a regular
                    // expression, here a literal space.
                    place = place.toLowerCase().replaceAll(" ","_");

                    Intent i = new Intent(c, FindPlacesRoute.class);
                    i.putExtra("place", place);
                    c.startActivity(i);
                }
                //listener to open the route activity once the ad is closed
                mInterstitialAd_Admob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        //open the route activity after the ad
                        String place = locations[position];
                        // Must build the same key as the direct path above, so that both paths
                        // pass FindPlacesRoute an identical "place" extra.
                        place = place.toLowerCase().replaceAll(" ","_");

                        Intent i = new Intent(c, FindPlacesRoute.class);
                        i.putExtra("place", place);
                        c.startActivity(i);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return locations.length;
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mInterstitialAd_Admob.loadAd(adRequest);
    }
}
