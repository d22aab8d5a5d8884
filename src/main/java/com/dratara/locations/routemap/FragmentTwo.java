/*
 * Main menu grid of eight entries supplied by ImageAdapter1, where the tapped position picks the
 * screen to open: 0 Countries, 1 nextRouteFind, 2 next_ShareLocation, 3 favouritePlaces, 4
 * CompassMainActivity, 5 VoiceActivity, 6 MoreApps, 7 ExitScreen. Every entry follows one pattern.
 * If the interstitial has loaded it is shown; otherwise the screen starts at once. A listener is
 * then installed that reloads the ad and starts the same screen when the ad is dismissed. All
 * entries share one interstitial, and it is reloaded after each dismissal.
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
import com.dratara.locations.routemap.Compass.CompassMainActivity;
import com.dratara.locations.routemap.Countries.Countries;

public class FragmentTwo extends Fragment{
    View view;
    Context mContext;
    private LocationManagerClassFAG mLocation;
    /**
     * A single interstitial shared by all eight menu entries; its close listener belongs to
     * whichever entry was tapped last.
     */
    InterstitialAd  mInterstitialAd_Admob;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fragment_two, container, false);
        mContext = view.getContext();
        // Initialization runs before the interstitial is built and loaded, and it is repeated on
        // every onCreateView.
        MobileAds.initialize(mContext, AdsUtilityFAG.Interstitial);
        mInterstitialAd_Admob = new InterstitialAd(mContext);
        mInterstitialAd_Admob.setAdUnitId(AdsUtilityFAG.Interstitial);
        // Until the first tap this listener only refetches; each menu branch later swaps it for
        // one that also navigates.
        mInterstitialAd_Admob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial();
            }
        });
        // The first load starts as soon as the view is built, so an ad may be ready by the user's
        // first tap.
        requestNewInterstitial();
        GridView gridview = (GridView) view.findViewById(R.id.gridview2);
        // ImageAdapter1 supplies the eight cells whose positions the click handler below maps to
        // screens.
        gridview.setAdapter(new ImageAdapter1(mContext));

        // Each menu entry shows an interstitial first if one is ready, then opens its screen
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // Positions follow ImageAdapter1's array order, so inserting or reordering an
                // entry there shifts which screen each branch opens; only positions 0 to 7 match a
                // branch, and any other position does nothing.
                if (position == 0) {

                    // Example: at position 0 with an ad loaded, the ad appears and Countries opens
                    // only from onAdClosed. With no ad loaded, Countries opens here at once, and
                    // the next tap replaces the listener installed below before this grid can show
                    // any ad.
                    if(mInterstitialAd_Admob.isLoaded())
                    {
                        mInterstitialAd_Admob.show();
                    }
                    else {
                        Intent intent = new Intent(mContext, Countries.class);
                        startActivity(intent);
                    }
                    // show() returns before the ad is closed, so installing the listener after it
                    // still has it in place when onAdClosed fires.
                    mInterstitialAd_Admob.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Refetching before navigating keeps an ad loading while the next
                            // screen is in front.
                            requestNewInterstitial();
                            Intent intent = new Intent(mContext, Countries.class);
                            startActivity(intent);
                        }

                    });

                }
                // These are separate if blocks rather than else-if; position holds one value, so
                // only one can match, and each tap shows at most one ad and starts one screen.
                if (position == 1) {


                    if(mInterstitialAd_Admob.isLoaded())
                    {
                        mInterstitialAd_Admob.show();
                    }
                    else {
                        Intent intent = new Intent(mContext, nextRouteFind.class);
                        startActivity(intent);
                    }
                    mInterstitialAd_Admob.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            requestNewInterstitial();
                            Intent intent = new Intent(mContext, nextRouteFind.class);
                            startActivity(intent);
                        }

                    });

                }
                if (position == 2)  {

                    if(mInterstitialAd_Admob.isLoaded())
                    {
                        mInterstitialAd_Admob.show();
                    }
                    else {
                        Intent intent = new Intent(mContext, next_ShareLocation.class);
                        startActivity(intent);
                    }
                    mInterstitialAd_Admob.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            requestNewInterstitial();
                            Intent intent = new Intent(mContext, next_ShareLocation.class);
                            startActivity(intent);
                        }

                    });


                }

                if (position == 3)
                    {
                    if(mInterstitialAd_Admob.isLoaded())
                    {
                        mInterstitialAd_Admob.show();
                    }
                    else {
                        Intent intent = new Intent(mContext, favouritePlaces.class);
                        startActivity(intent);
                    }
                    mInterstitialAd_Admob.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            requestNewInterstitial();
                            Intent intent = new Intent(mContext, favouritePlaces.class);
                            startActivity(intent);
                        }

                    });
                }

                if (position == 4) {

                    if(mInterstitialAd_Admob.isLoaded())
                    {
                        mInterstitialAd_Admob.show();
                    }
                    else {
                        Intent intent = new Intent(mContext, CompassMainActivity.class);
                        startActivity(intent);
                    }
                    mInterstitialAd_Admob.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            requestNewInterstitial();
                            Intent intent = new Intent(mContext, CompassMainActivity.class);
                            startActivity(intent);
                        }

                    });
                }
                if (position == 5)
                {



                    if(mInterstitialAd_Admob.isLoaded())
                    {
                        mInterstitialAd_Admob.show();
                    }
                    else {
                        Intent intent = new Intent(mContext, VoiceActivity.class);
                        startActivity(intent);
                    }
                    mInterstitialAd_Admob.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            requestNewInterstitial();
                            Intent intent = new Intent(mContext, VoiceActivity.class);
                            startActivity(intent);
                        }

                    });

                }
                if (position == 6)
                {

                    if(mInterstitialAd_Admob.isLoaded())
                    {
                        mInterstitialAd_Admob.show();
                    }
                    else {
                        Intent intent = new Intent(mContext, MoreApps.class);
                        startActivity(intent);
                    }
                    mInterstitialAd_Admob.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            requestNewInterstitial();
                            Intent intent = new Intent(mContext, MoreApps.class);
                            startActivity(intent);
                        }

                    });
                }
                // The Exit entry starts ExitScreen like the other entries; unlike onBackPressed
                // below, this path does not finish the host activity.
                if (position == 7)
                {

                    if(mInterstitialAd_Admob.isLoaded())
                    {
                        mInterstitialAd_Admob.show();
                    }
                    else {
                        Intent intent = new Intent(mContext, ExitScreen.class);
                        startActivity(intent);
                    }
                    mInterstitialAd_Admob.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            requestNewInterstitial();
                            Intent intent = new Intent(mContext, ExitScreen.class);
                            startActivity(intent);
                        }

                    });
                }
            }

        });
        initialized();
        return view;
    }
        /**
         * Builds a plain request with no test device, unlike FamousPlaces, and loads it into the
         * shared interstitial; isLoaded stays false until that load succeeds.
         */
        private void requestNewInterstitial()
        {
             AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd_Admob.loadAd(adRequest);
        }
        /**
         * Unlike the FragmentOne version, this builds the location helper without checking whether
         * location is enabled and without showing an alert.
         */
        private void initialized() {
            mLocation = new LocationManagerClassFAG(mContext);
            mLocation.setBlurRadius(5000);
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

       public void onBackPressed() {

           Intent intent = new Intent(getContext(), ExitScreen.class);
           startActivity(intent);
           getActivity().finish();
       }
    }
