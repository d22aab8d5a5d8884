/*
 * Grid of place categories where each tap opens MapsActivity with the cell's tag string as the
 * "place" extra. If an interstitial is loaded it is shown first, and the map opens only after it
 * closes. The interstitial is reloaded after every dismissal so the next tap can show one.
 * Building the view also creates a LocationManagerClassFAG and shows that class's alert box when
 * location is off.
 */
package com.dratara.locations.routemap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FragmentOne extends Fragment {
    View view;
    Context mContext;
    private LocationManagerClassFAG mLocation;
    InterstitialAd mInterstitialAd_Admob;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fragment_one, container, false);
        // mContext is assigned here, before any ad or location call below uses it.
        mContext=view.getContext();
        MobileAds.initialize(mContext, AdsUtilityFAG.Interstitial);
        mInterstitialAd_Admob=new InterstitialAd(mContext);
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);
        // Until the first grid tap this default listener only refetches an ad; each tap replaces
        // it with one that also opens the map.
        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        GridView gridview = (GridView) view.findViewById(R.id.gridview1);
        gridview.setAdapter(new ImageAdapter(mContext));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                if(mInterstitialAd_Admob.isLoaded())
                {
                    mInterstitialAd_Admob.show();
                }
                else {

                    Intent i = new Intent(mContext, MapsActivity.class);
                    // The tag is set by ImageAdapter to the category key for the cell, so position
                    // 14 sends "gas_station".
                    i.putExtra("place", v.findViewById(R.id.icon_image).getTag().toString());
                    startActivity(i);
                }

                // Open the map for the tapped place once the interstitial is dismissed
                mInterstitialAd_Admob.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed() {
                        // This listener keeps hold of the tapped cell v, so a later tap replaces
                        // it and a dismissal opens the map for the cell tapped most recently.
                        super.onAdClosed();
                        requestNewInterstitial();
                        // The reload starts before the map opens, so a new ad can be fetched while
                        // the map screen is in front.
                        Intent i = new Intent(mContext, MapsActivity.class);
                        i.putExtra("place", v.findViewById(R.id.icon_image).getTag().toString());
                        startActivity(i);
                    }

                });

            }
        });
        initialized();
       return view;
    }
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd_Admob.loadAd(adRequest);
    }
    private void initialized() {
        // Runs on every onCreateView, so returning to a recreated fragment can show the location
        // alert again whenever hasLocationEnabled reports false.
        mLocation=new LocationManagerClassFAG(mContext);
        mLocation.setBlurRadius(5000);
        if (!mLocation.hasLocationEnabled()) {
            LocationManagerClassFAG.alertbox(mContext);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                return;
            }

        }
    }
}
