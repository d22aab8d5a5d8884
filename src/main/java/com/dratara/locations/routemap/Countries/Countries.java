/*
 * Shows the country list in a RecyclerView and loads a banner and an interstitial ad. onCreate
 * sets the layout first because bannerAD and the list lookup call findViewById. It then requests
 * both ads, reads R.array.countries into the countries field and hands that array to
 * CountriesAdapter, whose row clicks open Places. A separate button opens FamousPlaces.
 */
package com.dratara.locations.routemap.Countries;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dratara.locations.routemap.AdsUtilityFAG;
import com.dratara.locations.routemap.CountryAdapter.CountriesAdapter;
import com.dratara.locations.routemap.FamousPlaces;
import com.dratara.locations.routemap.R;

public class Countries extends AppCompatActivity {

    /**
     * Filled in onCreate. CountriesAdapter keeps its own reference to this array, so a later
     * reassignment of this field does not change the list on screen.
     */
    String[] countries;
    private AdView mAdView;
    InterstitialAd mInterstitialAd_Admob;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);

        InterstitialAds();
        bannerAD();
        countries = getResources().getStringArray(R.array.countries);
        //get recyclerView
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        // Tells the RecyclerView that item changes will not resize it, so it can skip a full
        // layout pass.
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        //defined adapter
        CountriesAdapter adapter = new CountriesAdapter(this, countries);
        rv.setAdapter(adapter);
        findViewById(R.id.btn_famous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Countries.this, FamousPlaces.class));
            }
        });
        //Admob Ads Init

        MobileAds.initialize(this, AdsUtilityFAG.Interstitial);
    }

    /**
     * Swaps the countries field for the spain, argentina or mexico array when id matches that
     * button, and any other id leaves the field unchanged. The adapter built in onCreate keeps
     * showing the array it was given.
     */
    void getLocations(int id) {
        switch (id) {
            case R.id.btn_spain:
                countries = getResources().getStringArray(R.array.spain);
                break;
            case R.id.btn_argentina:
                countries = getResources().getStringArray(R.array.argentina);
                break;
            case R.id.btn_mexico:
                countries = getResources().getStringArray(R.array.mexico);
                break;
        }
    }

    void bannerAD() {
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Creates an interstitial bound to this activity with the ad unit ID from AdsUtilityFAG, then
     * requests its first ad.
     */
    void InterstitialAds() {
        mInterstitialAd_Admob = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);
        // Load ads into Interstitial Ads
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mInterstitialAd_Admob.loadAd(adRequest);
    }


}
