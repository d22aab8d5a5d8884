// Stand-in for Google's ad SDK (an ad service, not rebuilt here): no ad ever fills.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * Ignores the device id, which the real builder records.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        /**
         * The request carries no settings.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
