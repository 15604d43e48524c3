package com.zenvatra.backgroundvideorecorder;

/** What the app has shown in this process. */
final class AppState {
    static boolean appRateActivityShown;
    static boolean promoShown;
    static boolean muteTipShown;

    private AppState() {
    }
}
