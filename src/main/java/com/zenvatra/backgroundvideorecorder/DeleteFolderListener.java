/*
 * Shows a confirmation dialog on click, with the folder activity's image count formatted into its
 * message; Ok goes to DeleteItemsListener and Cancel to DialogDismissListener, both given this
 * listener.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

class DeleteFolderListener implements View.OnClickListener {
    final FolderViewActivity folderActivity;
    final Activity activity;

    DeleteFolderListener(final FolderViewActivity folderActivity, final Activity activity) {
        this.folderActivity = folderActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(R.string.delete_title);
        // delete_body acts as a format pattern and needs a placeholder for the Integer count,
        // which is read when the dialog is built, not when Ok is pressed.
        builder.setMessage(String
                .format(folderActivity.getString(R.string.delete_body),
                        Integer.valueOf(folderActivity.countImages())));
        builder.setPositiveButton("Ok", new DeleteItemsListener(this));
        builder.setNegativeButton("Cancel", new DialogDismissListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
