package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class AppRateClickListener implements View.OnClickListener {
    final AppRateActivity appRateActivity;

    AppRateClickListener(final AppRateActivity appRateActivity) {
        this.appRateActivity = appRateActivity;
    }

    @Override
    public void onClick(View view) {
        // The attempt is recorded first, so it counts even if opening the page throws.
        AppRateUtils.recordRateAttempt();
        appRateActivity.openMarketPage();
    }
}
