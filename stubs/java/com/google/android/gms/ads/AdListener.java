// Stand-in for Google's ad SDK (an ad service, not rebuilt here): no ad ever fills, so the
// stand-in never calls a listener.
package com.google.android.gms.ads;

/**
 * Only two callbacks exist here; the real AdListener also has empty failure, open and click
 * callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
