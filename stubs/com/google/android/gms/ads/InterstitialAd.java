/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad, which fetches ads from an ad service:
 * a load always succeeds and tells the listener on the main thread, and showing is written to
 * the log.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports the load on the main thread's next turn, after the caller has set its listener. */
    public void loadAd(AdRequest adRequest) {
        Log.i(MobileAds.TAG, "interstitial loading for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        Log.i(MobileAds.TAG, "interstitial shown for " + adUnitId);
    }
}
