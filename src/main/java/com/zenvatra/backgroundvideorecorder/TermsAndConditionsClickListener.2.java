package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class TermsAndConditionsClickListener implements View.OnClickListener {
    final TermsAndConditionsActivity activity;
    TermsAndConditionsClickListener(TermsAndConditionsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Every click goes to the same handler, whichever view was clicked.
        activity.handleTermsClick();
    }
}
