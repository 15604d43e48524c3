package com.zenvatra.backgroundvideorecorder;

import java.util.TimerTask;

class AdDismissTask extends TimerTask
{
    final AdActivity activity;

    AdDismissTask(AdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Cancels the ad timer before closing the dialog and finishing the activity.
        activity.cancelTimer();
        activity.progressDialog.dismiss();
        activity.finish();
    }
}
