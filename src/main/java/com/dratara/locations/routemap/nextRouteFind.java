/*
 * Screen before route finding, with a banner ad, a route-finder image and one interstitial ad.
 * Tapping the image opens FindRouteActivity, and back finishes the screen. Both first show the
 * interstitial when it is loaded and otherwise act at once. Each of these handlers replaces the
 * interstitial's listener so that closing the ad performs its own action, which also ends the
 * reload-after-close listener set in onCreate.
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

public class nextRouteFind extends AppCompatActivity {
     double latitude;
     double longitude;
    InterstitialAd mInterstitialAd_Admob;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_route_find);
        bannerAD();
        MobileAds.initialize(this, AdsUtilityFAG.Interstitial);
        ImageView routefinder = (ImageView) findViewById(R.id.routefinder);
        mInterstitialAd_Admob = new InterstitialAd(this);
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);
        // Reloads the interstitial after every close until a tap or a back press installs its own
        // listener.
        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        routefinder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd_Admob.isLoaded()) {
                    mInterstitialAd_Admob.show();
                } else {
                    // No ad is ready, so go straight to the route finder and drop this screen from
                    // the back stack.
                    Intent i = new Intent(nextRouteFind.this, FindRouteActivity.class);
                    startActivity(i);
                    finish();
                }
                mInterstitialAd_Admob.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent i = new Intent(nextRouteFind.this, FindRouteActivity.class);
                        startActivity(i);
                        finish();


                    }
                });
            }});

    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd_Admob.isLoaded()) {
            mInterstitialAd_Admob.show();
        } else {
            finish();
        }
        // Whichever of the tap or back handlers ran last owns the listener, so closing the ad runs
        // that handler's action; here it just finishes.
        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }
    /**
     * The request carries one test device id, and the ad can be shown only after isLoaded()
     * reports true.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        mInterstitialAd_Admob.loadAd(adRequest);
    }
    void bannerAD() {
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);
    }
}
