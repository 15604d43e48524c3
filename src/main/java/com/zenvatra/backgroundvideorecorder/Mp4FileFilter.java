package com.zenvatra.backgroundvideorecorder;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

/**
 * Filter for Files, only accepting names that contain ".mp4"
 */
final class Mp4FileFilter implements FilenameFilter {
    @Override
    public boolean accept(final File file, final String name) {
        String lowercasedName = name.toLowerCase(Locale.US);
        // Matches anywhere in the name, so "a.mp4.bak" passes too; case is ignored.
        return lowercasedName.contains(".mp4");
    }
}
