package com.zenvatra.backgroundvideorecorder;

import android.graphics.Bitmap;

/**
 * Holds one promo entry's icon and texts; each stays null until assigned.
 */
class PromoAppsData {
    final PromoAppsActivity activity;
    public Bitmap icon;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;

    PromoAppsData(PromoAppsActivity promoAppsActivity) {
        this.activity = promoAppsActivity;
    }
}
