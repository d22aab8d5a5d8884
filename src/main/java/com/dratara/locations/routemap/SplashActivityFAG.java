/*
 * Full-screen splash that moves on to StartApp when its interstitial ad loads and is then closed,
 * or after a 5000 ms timeout, whichever comes first. Two flags decide the race. The timer
 * navigates only if no ad has been shown, and a loaded ad is shown only if the timer has not
 * already navigated.
 */
package com.dratara.locations.routemap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashActivityFAG extends Activity {
    InterstitialAd mInterstitialAd_Admob;
    // isAd: the ad was shown first; isSp: the splash timeout moved on first
    boolean isAd = false, isSp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash_activity);
        MobileAds.initialize(this, AdsUtilityFAG.Interstitial);

        // Example: if the ad loads at 2 s, isAd is set and the ad shows; at 5 s the timer sees
        // isAd and does nothing, leaving navigation to onAdClosed. If the ad loads at 6 s, isSp is
        // already true and the ad is never shown.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                if(!isAd) {

                    isSp = true;
                    startActivity(new Intent(SplashActivityFAG.this, StartApp.class));
                    finish();
                }
            }
        }, 5000);

         mInterstitialAd_Admob = new InterstitialAd(this);
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);

        requestNewInterstitial();

        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(!isSp) {
                    isAd = true;

                    mInterstitialAd_Admob.show();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(SplashActivityFAG.this,StartApp.class));
                finish();
            }

        });


    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstitialAd_Admob.loadAd(adRequest);
    }
}
