/*
 * Click handler for deferring the rating: it records the rate prompt as answered and has the rate
 * activity move on to the settings screen.
 */
package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class RateLaterListener implements View.OnClickListener {

    final AppRateActivity appRateActivity;

    RateLaterListener(AppRateActivity appRateActivity) {
        this.appRateActivity = appRateActivity;
    }

    @Override
    public void onClick(View v) {
        // Any view using this listener records a rating click, then closes the dialog.
        PreferenceFlags.setAppRateComplete();
        appRateActivity.openPreferences();
    }

}
