package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class AppRateClickListener implements View.OnClickListener {

    final AppRateActivity appRateActivity;

    AppRateClickListener(AppRateActivity appRateActivity) {
        this.appRateActivity = appRateActivity;
    }

    @Override
    public void onClick(View v) {
        // Any view using this listener records a rating click, then closes the dialog.
        AppRateHelper.recordRatingClick();
        appRateActivity.dismissRateDialog();
    }

}
