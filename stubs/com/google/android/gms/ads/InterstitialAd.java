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
    private nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydsw_3 adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "stand-in: no ad loaded for " + adUnitId + " in " + context.getPackageName());
    }

    public void setAdListener(nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydsw_3 adListener) {
        this.adListener = adListener;
    }
}
