/*
 * Plain holder for one promoted app's icon, name, description and URLs, tied to the
 * PromoAppsActivity given at construction.
 */
package com.zenvatra.backgroundvideorecorder;

import android.graphics.Bitmap;

class PromoAppsData {
    final PromoAppsActivity activity;
    public Bitmap icon;
    public String name;
    public String description;
    public String iconUrl;
    public String marketUrl;
    public String browserUrl;

    PromoAppsData(PromoAppsActivity promoAppsActivity) {
        this.activity = promoAppsActivity;
    }
}
