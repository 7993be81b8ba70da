// Stand-in for the ads SDK's AdListener: the callback that the InterstitialAd stand-in calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded exists here; the SDK's AdListener has further callbacks.
     */
    public void onAdLoaded() {
    }
}
