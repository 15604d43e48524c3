/*
 * Deletes the file of every selected item in the folder activity's item list when the dialog is
 * clicked, then asks that activity to refresh.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.DialogInterface;

import java.util.List;

/**
 * A listener which deletes the files of all selected items and refreshes.
 */
class DeleteItemsListener implements DialogInterface.OnClickListener {
    final DeleteFolderListener itemManager;

    DeleteItemsListener(DeleteFolderListener itemManager) {
        this.itemManager = itemManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any click deletes.
        dialog.dismiss();
        for (FolderItem item : itemManager.folderActivity.fileItems) {
            if (item.selected) {
                //noinspection ResultOfMethodCallIgnored
                item.file.delete();
            }
        }

        // Runs once, after the whole loop.
        itemManager.folderActivity.refreshState();
    }
}
