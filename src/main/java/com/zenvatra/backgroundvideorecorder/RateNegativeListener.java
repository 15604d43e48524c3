/*
 * Click handler for a negative rating answer; unlike the positive and later handlers it leaves the
 * rate prompt's complete flag unset.
 */
package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class RateNegativeListener implements View.OnClickListener
{
    final AppRateActivity activity;

    RateNegativeListener(AppRateActivity activityIn)
    {
        this.activity = activityIn;
    }

    /**
     * Every click on the attached view delegates to the activity's sendFeedbackEmail.
     */
    @Override
    public void onClick(View view)
    {
        activity.sendFeedbackEmail();
    }
}
