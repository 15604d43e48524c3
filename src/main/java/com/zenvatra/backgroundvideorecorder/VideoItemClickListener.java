/*
 * Opens a tapped row's file in whatever app handles a view intent, finding the file by row
 * position in the activity's fileItems; a failed launch shows a long toast instead.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final FolderViewActivity activity;

    VideoItemClickListener(FolderViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must index fileItems in the same order as the adapter's rows.
        FolderItem item = activity.fileItems.get(position);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The MIME type is always video/mp4, whatever the file's extension.
            intent.setDataAndType(Uri.fromFile(item.file), "video/mp4");
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.video_play_error), Toast.LENGTH_LONG).show();
        }
    }
}
