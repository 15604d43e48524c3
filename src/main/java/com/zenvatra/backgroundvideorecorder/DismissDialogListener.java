/*
 * Closes a dialog when any of its buttons is pressed, whichever button was chosen.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final PreferencesActivity activity;

    DismissDialogListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
