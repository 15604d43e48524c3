/*
 * Handles a dialog button click by closing the dialog, whichever button was pressed, and takes no
 * other action.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final DeleteFolderListener owner;

    DialogDismissListener(DeleteFolderListener owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }



}
