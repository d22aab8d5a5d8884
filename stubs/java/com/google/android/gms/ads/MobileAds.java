// Stand-in for Google's ad SDK (an ad service, not rebuilt here): no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, while the real call starts the ad SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
