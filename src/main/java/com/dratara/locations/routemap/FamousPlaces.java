/*
 * Country picker screen that loads a banner ad and an interstitial, and each of its three buttons
 * opens Places with that country's key in the intent. On back navigation it shows the interstitial
 * if one has finished loading and closes the screen only after that ad is dismissed; otherwise it
 * leaves at once.
 */
package com.dratara.locations.routemap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dratara.locations.routemap.Countries.Constants;
import com.dratara.locations.routemap.Countries.Places;

public class FamousPlaces extends AppCompatActivity implements View.OnClickListener {
    Button btn_spain, btn_argentina, btn_mexico;
    /**
     * Loaded once in onCreate and shown only from onBackPressed; nothing here reloads it after it
     * has been shown.
     */
    InterstitialAd  mInterstitialAd_Admob;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_places);
// Admob Banner
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The unit id has to be set before requestNewInterstitial runs, because
        // InterstitialAd.loadAd needs an ad unit id.
        mInterstitialAd_Admob=new InterstitialAd(this);
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);
        requestNewInterstitial();

        btn_spain = (Button) findViewById(R.id.btn_spain);
        btn_argentina = (Button) findViewById(R.id.btn_argentina);
        btn_mexico = (Button) findViewById(R.id.btn_mexico);
        btn_spain.setOnClickListener(this);
        btn_argentina.setOnClickListener(this);
        btn_mexico.setOnClickListener(this);
        MobileAds.initialize(this, AdsUtilityFAG.Interstitial);
    }
    private void requestNewInterstitial()
    {
        // Interstitial requests here register one test device id, unlike the banner request built
        // in onCreate.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mInterstitialAd_Admob.loadAd(adRequest);

    }
    @Override
    public void onBackPressed() {
        // isLoaded is false while the request is still pending or after it failed, so in those
        // cases back navigation proceeds right away instead of waiting for an ad.
        if(mInterstitialAd_Admob.isLoaded())
        {
            mInterstitialAd_Admob.show();
        }
        else{super.onBackPressed();}
        // Leave the screen once the interstitial has been dismissed
        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }

        });
    }

    @Override
    public void onClick(View v) {
        // If the tapped view matches none of the cases, Places is still started but the intent
        // carries no country extra.
        Intent i =new Intent(this ,Places.class);
        // Places reads the country's key from the "country" extra.
        switch (v.getId())
        {
            case R.id.btn_spain:
                i.putExtra("country",Constants.SPAIN);
                break;
            case R.id.btn_argentina:
                i.putExtra("country",Constants.ARGENTINA);
                break;
            case R.id.btn_mexico:
                i.putExtra("country",Constants.MEXICO);
                break;
        }
        startActivity(i);

    }
}
