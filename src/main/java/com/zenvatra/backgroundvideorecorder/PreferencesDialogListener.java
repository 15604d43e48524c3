/*
 * Closes the owning PreferencesActivity whenever any dialog button is clicked, since onClick
 * ignores which button was pressed.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.DialogInterface;

class PreferencesDialogListener implements DialogInterface.OnClickListener {
    final PreferencesActivity activity;

    PreferencesDialogListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(
            DialogInterface dialog,
            int which
    ) {
        activity.finish();
    }
}
