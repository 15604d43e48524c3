/*
 * Turns any click, whatever the view, into one fixed sequence on the main activity: prepare an
 * action, run it, then finish.
 */
package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainActivityClickListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.prepareAction();
        activity.runAction();
        // Called last, so the activity ends only after runAction has returned.
        activity.finish();
    }

}
