/*
 * Shows a screen with a banner ad and an image that opens a Play Store developer page, and
 * preloads one interstitial ad for the back button to show before leaving. The interstitial is
 * requested once in onCreate and never reloaded, so back either shows that single loaded ad or
 * finishes at once.
 */
package com.dratara.locations.routemap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MoreApps extends AppCompatActivity {
     ImageView moreApps;
    InterstitialAd mInterstitialAd_Admob;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more);


        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);

        // The interstitial needs its ad unit id set before requestNewInterstitial loads it.
        mInterstitialAd_Admob = new InterstitialAd(this);
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);
        requestNewInterstitial();

        moreApps = (ImageView) findViewById(R.id.more);
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The developer id in the query is built from this app's package name, so the link
                // changes if the package name changes.
                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=" + getPackageName()));
                startActivity(viewIntent);
            }
        });
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        mInterstitialAd_Admob.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {

        if (mInterstitialAd_Admob.isLoaded()) {
            mInterstitialAd_Admob.show();
        } else {
            finish();
        }
        // This listener replaces any earlier one, so closing a shown ad finishes the activity,
        // just as the else branch does when no ad is ready.
        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }
}
