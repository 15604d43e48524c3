package com.zenvatra.backgroundvideorecorder;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final PreferencesActivity activity;

    DismissDialogListener(final PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Closes the dialog whichever button was pressed; the stored activity is not used.
        dialog.dismiss();
    }
}
