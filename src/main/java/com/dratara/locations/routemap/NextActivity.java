/*
 * Entry screen before the map, with a banner ad, a location image and one interstitial ad shared
 * by two exits. Tapping the image goes to MapsActivity, and the back button goes to MainActivity.
 * Each exit shows the interstitial first when it is loaded and otherwise navigates at once. Each
 * exit also swaps the interstitial's listener, so the exit that ran last decides where closing the
 * ad leads. The first listener, which reloads after each close, stays in place only until an exit
 * runs.
 */
package com.dratara.locations.routemap;

import android.content.Context;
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

public class NextActivity extends AppCompatActivity {

    ImageView myloc;
    Context mContext;
    InterstitialAd mInterstitialAd_Admob;
    private AdView mAdView;
    private LocationManagerClassFAG mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_next);
        bannerAD();
        // MobileAds is initialized with the interstitial unit id as its argument, after bannerAD
        // has already started the banner request.
        MobileAds.initialize(this, AdsUtilityFAG.Interstitial);
        myloc = (ImageView) findViewById(R.id.myloc);

        mInterstitialAd_Admob = new InterstitialAd(this);
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);

        // Until an exit replaces it, this listener requests a fresh interstitial whenever one is
        // closed, so a later tap can show another.
        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        myloc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                if (mInterstitialAd_Admob.isLoaded()) {
                    mInterstitialAd_Admob.show();
                } else {

                    // With no ad ready, navigation happens now, and finish() removes this screen
                    // so back from the map does not return here.
                    Intent i = new Intent(NextActivity.this, MapsActivity.class);
                    startActivity(i);
                    finish();
                }
                // Replaces the reload listener, so closing the shown ad opens MapsActivity and
                // finishes this screen instead of loading another ad.
                mInterstitialAd_Admob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent i = new Intent(NextActivity.this, MapsActivity.class);
                        startActivity(i);
                        finish();
                    }
                });
            }
        });

    }

    void bannerAD() {
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd_Admob.isLoaded()) {
            mInterstitialAd_Admob.show();
        } else {
            Intent i = new Intent(NextActivity.this, MainActivity.class);
            startActivity(i);
            finish();
        }
        // Like the tap handler, this replaces the listener so that closing the ad goes to
        // MainActivity.
        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(NextActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

    }
    /**
     * Builds a request marked with one test device id and loads it into the shared interstitial;
     * isLoaded() turns true only once loading completes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        mInterstitialAd_Admob.loadAd(adRequest);
    }
}
