package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener
{
    final HelpActivity helpActivity; // the help activity to close

    /**
     * this just sets the helpActivity to the FinishOnClickListener so that
     * it is available to the onClick() method
     * @param helpActivityIn the help activity to be passed in
     */
    FinishOnClickListener(HelpActivity helpActivityIn)
    {
        helpActivity = helpActivityIn;
    }


    @Override
    public void onClick(View view)
    {
        // Calls openPreferences() first, while the help activity is still open, and only then closes
        // it.
        helpActivity.openPreferences();
        helpActivity.finish();
    }
}
