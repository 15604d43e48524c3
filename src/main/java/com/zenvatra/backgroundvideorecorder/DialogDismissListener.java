package com.zenvatra.backgroundvideorecorder;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final DeleteFolderListener background;

    DialogDismissListener(DeleteFolderListener background){
        this.background = background;
    }

    /**
     * Closes the dialog for any button pressed, without checking which.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }



}
