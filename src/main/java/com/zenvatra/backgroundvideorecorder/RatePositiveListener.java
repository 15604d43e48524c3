/*
 * Click handler for a positive rating answer: marks the rate prompt answered, then has the rate
 * activity open the store page for the app.
 */
package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class RatePositiveListener implements View.OnClickListener {
    final AppRateActivity appRateActivity;

    RatePositiveListener(final AppRateActivity appRateActivity) {
        this.appRateActivity = appRateActivity;
    }

    @Override
    public void onClick(View view) {
        // The attempt is recorded first, so it counts even if opening the page throws.
        PreferenceFlags.setAppRateComplete();
        appRateActivity.openMarket();
    }
}
