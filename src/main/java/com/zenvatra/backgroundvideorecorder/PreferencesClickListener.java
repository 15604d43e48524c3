package com.zenvatra.backgroundvideorecorder;

import android.view.View;

/**
 * Sends every click to the activity's help screen, whichever view was clicked.
 */
class PreferencesClickListener implements View.OnClickListener {
    final PreferencesActivity activity;

    PreferencesClickListener(PreferencesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openHelp();
    }
}
