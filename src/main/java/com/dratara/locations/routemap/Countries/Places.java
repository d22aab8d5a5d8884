/*
 * Shows the places of one country in a RecyclerView, chosen by the "country" extra that
 * CountriesAdapter puts on the intent. onCreate must call getLocations before building
 * PlacesAdapter, because that method fills the locations field the adapter then reads for its row
 * count and names. getLocations maps each name in Constants to one string-array resource. The
 * class also loads a banner and an interstitial ad the same way Countries does.
 */
package com.dratara.locations.routemap.Countries;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dratara.locations.routemap.AdsUtilityFAG;
import com.dratara.locations.routemap.CountryAdapter.PlacesAdapter;
import com.dratara.locations.routemap.R;

public class Places extends AppCompatActivity {

    /**
     * Stays null until getLocations finds a matching case. PlacesAdapter reads its length in
     * getItemCount.
     */
    String[] locations;
    private AdView mAdView;
    InterstitialAd mInterstitialAd_Admob;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bannerAD and the RecyclerView lookup, since both find
        // views in it.
        setContentView(R.layout.activity_spain);
        InterstitialAds();
        bannerAD();
        // getStringExtra returns null when the extra is absent, and a switch on a null String
        // throws NullPointerException, so Places must be started with the "country" extra set.
        getLocations(getIntent().getStringExtra("country"));
        //get recyclerView
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        //defined adapter
        PlacesAdapter adapter = new PlacesAdapter(this, locations);
        rv.setAdapter(adapter);
        //Admob Ads Init
        MobileAds.initialize(this, AdsUtilityFAG.Interstitial);
    }

    /**
     * Picks the string array that matches the country name, comparing with String.equals, so case
     * and spaces must match exactly: "HONG KONG" selects R.array.hong_kong, while "Hong Kong"
     * matches no case. With no default branch, an unmatched name leaves locations as it was, which
     * is null on the first call.
     */
    void getLocations(String country) {
        switch (country) {
            // Each case label is a Constants field, which is allowed because those fields are
            // compile-time constants. Every one of the 42 fields has exactly one case below.
            case Constants.SPAIN:
                locations = getResources().getStringArray(R.array.spain);
                break;
            case Constants.ARGENTINA:
                locations = getResources().getStringArray(R.array.argentina);
                break;
            case Constants.MEXICO:
                locations = getResources().getStringArray(R.array.mexico);
                break;
            case Constants.BRAZIL:
                locations = getResources().getStringArray(R.array.brazil);
                break;
            case Constants.PERU:
                locations = getResources().getStringArray(R.array.peru);
                break;
            case Constants.TAIWAN:
                locations = getResources().getStringArray(R.array.taiwan);
                break;
            case Constants.UNITED_STATES:
                locations = getResources().getStringArray(R.array.united_states);
                break;
            case Constants.COLOMBIA:
                locations = getResources().getStringArray(R.array.colombia);
                break;
            case Constants.FRANCE:
                locations = getResources().getStringArray(R.array.france);
                break;
            case Constants.ITALY:
                locations = getResources().getStringArray(R.array.italy);
                break;
            case Constants.VIETNAM:
                locations = getResources().getStringArray(R.array.vietnam);
                break;
            case Constants.THAILAND:
                locations = getResources().getStringArray(R.array.thailand);
                break;
            case Constants.SAUDI_ARABIA:
                locations = getResources().getStringArray(R.array.saudi_arabia);
                break;
            case Constants.CZECH:
                locations = getResources().getStringArray(R.array.czech);
                break;
            case Constants.EGYPT:
                locations = getResources().getStringArray(R.array.egypt);
                break;
            case Constants.EQUADOR:
                locations = getResources().getStringArray(R.array.equador);
                break;
            case Constants.INDIA:
                locations = getResources().getStringArray(R.array.india);
                break;
            // The value holds a space while the resource name uses an underscore, and this case is
            // the only link between them.
            case Constants.HONG_KONG:
                locations = getResources().getStringArray(R.array.hong_kong);
                break;
            case Constants.INDONESIA:
                locations = getResources().getStringArray(R.array.indonesia);
                break;
            case Constants.GERMANY:
                locations = getResources().getStringArray(R.array.germany);
                break;
            // The TURKEY name reads R.array.turky, so the resource must keep that name.
            case Constants.TURKEY:
                locations = getResources().getStringArray(R.array.turky);
                break;
            case Constants.RUSSIA:
                locations = getResources().getStringArray(R.array.russia);
                break;
            case Constants.ISRAEL:
                locations = getResources().getStringArray(R.array.israel);
                break;
            case Constants.NETHERLANDS:
                locations = getResources().getStringArray(R.array.netherlands);
                break;
            case Constants.MALAYSIA:
                locations = getResources().getStringArray(R.array.malaysia);
                break;
            case Constants.ALGERIA:
                locations = getResources().getStringArray(R.array.algeria);
                break;
            case Constants.POLAND:
                locations = getResources().getStringArray(R.array.poland);
                break;
            case Constants.IRAQ:
                locations = getResources().getStringArray(R.array.iraq);
                break;
            case Constants.URUGUAY:
                locations = getResources().getStringArray(R.array.uruguay);
                break;
            case Constants.DOMINICAN_REPUBLIC:
                locations = getResources().getStringArray(R.array.dominican_republic);
                break;
            case Constants.OMAN:
                locations = getResources().getStringArray(R.array.oman);
                break;
            case Constants.JORDAN:
                locations = getResources().getStringArray(R.array.jordan);
                break;
            case Constants.BOLIVIA:
                locations = getResources().getStringArray(R.array.bolivia);
                break;
            case Constants.SERBIA:
                locations = getResources().getStringArray(R.array.serbia);
                break;
            case Constants.VENEZUELA:
                locations = getResources().getStringArray(R.array.venezuela);
                break;
            case Constants.MOROCCO:
                locations = getResources().getStringArray(R.array.morocco);
                break;
            case Constants.SUDAN:
                locations = getResources().getStringArray(R.array.sudan);
                break;
            case Constants.ROMANIA:
                locations = getResources().getStringArray(R.array.romania);
                break;
            case Constants.BELGIUM:
                locations = getResources().getStringArray(R.array.belgium);
                break;
            case Constants.GUATEMALA:
                locations = getResources().getStringArray(R.array.guatemala);
                break;
            case Constants.PAKISTAN:
                locations = getResources().getStringArray(R.array.pakistan);
                break;
            case Constants.CHINA:
                locations = getResources().getStringArray(R.array.china);
                break;


        }
    }

    /**
     * Finds the banner view in the layout set in onCreate and loads a request with no extra
     * targeting. findViewById returns null if R.layout.activity_spain has no view with the adView
     * id.
     */
    void bannerAD() {
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Creates the interstitial for this activity with the unit ID from AdsUtilityFAG and requests
     * its first ad. No listener is attached here.
     */
    void InterstitialAds() {
        mInterstitialAd_Admob = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);
        // Load ads into Interstitial Ads
        requestNewInterstitial();
    }

    /**
     * Builds a request with a registered test device and starts loading it into
     * mInterstitialAd_Admob, so InterstitialAds must have created that object first.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mInterstitialAd_Admob.loadAd(adRequest);
    }


}
