/*
 * Binds country names to rows. On a row click it either shows an interstitial or opens Places with
 * the clicked name as the "country" extra. Each onCreateViewHolder call creates and loads a new
 * interstitial and stores it in one shared field, so every row's click handler uses whichever ad
 * was created last. When the ad is shown, the AdListener attached in the click handler opens
 * Places once the ad is closed.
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
import com.dratara.locations.routemap.Countries.Places;
import com.dratara.locations.routemap.R;

public class CountriesAdapter extends RecyclerView.Adapter<MyViewHolder> {

    Context c;
    String[] countries;
    /**
     * Replaced on each onCreateViewHolder call, so if 8 holders are created, clicks check and show
     * only the 8th ad.
     */
    InterstitialAd mInterstitialAd_Admob;

    public CountriesAdapter(Context c, String[] countries) {
        this.c = c;
        this.countries = countries;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.country_item, parent, false);
        //Ads init in the adapter, shown before opening the Places activity
        mInterstitialAd_Admob = new InterstitialAd(c);
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);
        // Load ads into Interstitial Ads
        requestNewInterstitial();
        return new MyViewHolder(v, c);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position is final because the click listener and the ad listener both read
        // countries[position] later, after binding has finished.
        holder.nameTxt.setText(countries[position]);
        //listener on cardView click
        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //show admob ad if loaded, else open the activity only
                if (mInterstitialAd_Admob.isLoaded()) {
                    mInterstitialAd_Admob.show();
                } else {
                    //open the Places activity directly
                    Intent i = new Intent(c, Places.class);
                    i.putExtra("country", countries[position]);
                    c.startActivity(i);
                }
                //listener to open the Places activity once the ad is closed
                mInterstitialAd_Admob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        //open the Places activity after the ad
                        Intent i = new Intent(c, Places.class);
                        i.putExtra("country", countries[position]);
                        c.startActivity(i);

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the array length, one row per country name.
        return countries.length;
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mInterstitialAd_Admob.loadAd(adRequest);
    }
}
