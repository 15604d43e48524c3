package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class DeclineClickListener implements View.OnClickListener {
    final TermsAndConditionsActivity activity;
    DeclineClickListener(TermsAndConditionsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Every click goes to the same handler, whichever view was clicked.
        activity.openAppDetails();
    }
}
