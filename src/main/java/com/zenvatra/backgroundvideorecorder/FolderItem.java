/*
 * Wraps one recording file for the folder view, parsing its date from the file name and building a
 * display label of formatted date plus file size, with selection starting cleared.
 */
package com.zenvatra.backgroundvideorecorder;

import java.io.File;
import java.text.ParseException;
import java.util.Date;

class FolderItem {
    final FolderViewActivity activity;
    final File file;
    final String absolutePath;

    Date date;
    String label;

    boolean selected;

    public FolderItem(FolderViewActivity activity, File file) {
        this.activity = activity;
        this.file = file;
        this.absolutePath = this.file.getAbsolutePath();
        String videoFileName = this.file.getName();
        // File names are the recording timestamp followed by a four-character extension
        String dateString = videoFileName.substring(0, videoFileName.length() - 4);
        try {
            // When the name doesn't match the format, the exception is swallowed and date and
            // label both stay null.
            this.date = FolderViewActivity.FileNameFormat.parse(dateString);
            // Date and size are separated by three tabs.
            this.label = String.format("%s\t\t\t%s",
                    FolderViewActivity.DisplayDateFormat.format(this.date),
                    FolderViewActivity.formatSize(this.file.length()));
        } catch (ParseException e) {
        }
        this.selected = false;
    }
}
