/*
 * File-system checks for the video folders: whether a folder is usable, how many MP4 files it
 * holds, and where the app's folder on a removable card is.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.Context;

import java.io.File;

final class StorageUtils {
    private StorageUtils() {
    }

    /** A folder that exists, or can be made, and can be written to. */
    static boolean isValidFolder(File folder) {
        // mkdirs runs only when the path is not already a directory, and it fails when a plain
        // file sits there.
        return (folder.isDirectory() || folder.mkdirs()) && folder.canWrite();
    }

    static int countVideos(File folder) {
        String[] videos = folder.list(new Mp4FileFilter());
        // list gives null when the folder is missing or cannot be read, which counts as zero.
        return videos == null ? 0 : videos.length;
    }

    /** The app's folder on a removable SD card, or null when there is none. */
    static File getExternalSdFolder(Context context) {
        File[] folders = context.getExternalFilesDirs(null);
        // Index 0 is the primary shared storage, so a second entry appears only when another
        // volume is present.
        return folders.length > 1 ? folders[1] : null;
    }
}
