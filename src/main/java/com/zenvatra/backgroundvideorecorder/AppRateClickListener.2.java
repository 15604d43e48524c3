package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class AppRateClickListener implements View.OnClickListener
{
    final AppRateActivity activity;

    AppRateClickListener(AppRateActivity activityIn)
    {
        this.activity = activityIn;
    }

    /**
     * Every click on the attached view delegates to the activity's rateApp.
     */
    @Override
    public void onClick(View view)
    {
        activity.rateApp();
    }
}
