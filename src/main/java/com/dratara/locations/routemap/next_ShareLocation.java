/*
 * Shares the device's position as a Google Maps link through any app that accepts plain text, with
 * a banner ad and an interstitial shown on back. Each tap builds a new LocationManagerClassFAG and
 * reads its latitude and longitude. The interstitial is reloaded after each close, and the back
 * handler swaps in a listener that also finishes the screen.
 */
package com.dratara.locations.routemap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class next_ShareLocation extends AppCompatActivity {
    View view;
    InterstitialAd mInterstitialAd_Admob;
    private AdView mAdView;
    ImageView shareloc;
    private LocationManagerClassFAG mLocation;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next__share_location);
        bannerAD();
        shareloc = (ImageView)findViewById(R.id.shareloc);
        MobileAds.initialize(this, AdsUtilityFAG.Interstitial);
        mInterstitialAd_Admob = new InterstitialAd(this);
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);

        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        shareloc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new location object is made on each tap with the application context, not the
                // activity, and its values are read straight away.
                mLocation = new LocationManagerClassFAG(getApplicationContext());

                    String uri = "http://maps.google.com?q=" +mLocation.getLatitude()+ "," +mLocation.getLongitude() ;

                    Intent sendIntent = new Intent();
                    // ACTION_SEND with type text/plain lets the system offer any app that accepts
                    // shared text.
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, uri);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }

        });
    }
        @Override
        public void onBackPressed(){

        if(mInterstitialAd_Admob.isLoaded()){mInterstitialAd_Admob.show();}
        else{
            finish();
        }
        // Replaces the reload listener set in onCreate; closing the ad still requests a new one
        // before finishing the screen.
        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                finish();



            }
        });





    }
    void bannerAD() {
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        mInterstitialAd_Admob.loadAd(adRequest);
    }


}
