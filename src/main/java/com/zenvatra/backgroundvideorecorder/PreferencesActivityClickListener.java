package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class PreferencesActivityClickListener implements View.OnClickListener {

    final PreferencesActivity activity;

    PreferencesActivityClickListener(final PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Every click goes to openPromoApps; the clicked view itself is ignored.
        activity.openPromoApps();
    }

}
