/*
 * Stand-in for the Google Mobile Ads interstitial. No ad network is reached: loading an ad
 * fills nothing, so the caller's loading dialog is closed by its timer or its listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Never calls the stored listener; the library reports onAdLoaded or onAdFailedToLoad to it
     * after a load.
     */
    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "stand-in: no ad loaded for " + adUnitId + " in " + context.getPackageName());
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
