/*
 * Accepts file names ending in .mp4 or .renamed regardless of case; the directory is not checked.
 */
package com.zenvatra.backgroundvideorecorder;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

class VideoFileFilter implements FilenameFilter {
    final FolderViewActivity activity;

    VideoFileFilter(FolderViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Locale.US keeps the lowercasing independent of the device locale.
        String nameLower = name.toLowerCase(Locale.US);
        return nameLower.endsWith(".mp4") || nameLower.endsWith(".renamed");
    }
}
