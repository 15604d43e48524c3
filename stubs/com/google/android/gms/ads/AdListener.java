/*
 * Stand-in for the Google Mobile Ads listener base that AdActivityWrapper extends. There is no ad
 * service here: the callbacks do nothing until a subclass overrides them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }
}
