// Stand-in for the ads SDK's interstitial: loads finish later on the main thread; show() logs a line.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;

    /**
     * The context is ignored here; the SDK's InterstitialAd uses it to show its full-screen ad.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("Set the ad unit ID before loadAd.");
        }
        loading = true;
        // No network request is made: after a fixed 100 ms on the main thread the load always
        // succeeds, whereas the SDK's load can fail and report onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loading = false;
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, 100);
    }

    /**
     * Only writes a log line, once per completed load; the SDK's show opens a full-screen ad.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "Interstitial shown");
        }
    }
}
