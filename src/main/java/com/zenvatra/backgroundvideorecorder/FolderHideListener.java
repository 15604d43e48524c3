package com.zenvatra.backgroundvideorecorder;

import android.media.MediaScannerConnection;
import android.preference.Preference;
import android.widget.Toast;

import java.io.File;

/**
 * Toggles hiding of recorded videos by appending ".renamed" to each file name. Returning false
 * rejects the change, so the stored preference keeps its old value.
 */
class FolderHideListener implements Preference.OnPreferenceChangeListener {
    final PreferencesActivity activity;

    FolderHideListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean newVal = (Boolean) newValue;
        File folder = new File(PreferenceStore.getVideoFolderPath());
        if (!folder.exists()) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.folder_error), Toast.LENGTH_LONG).show();
            return false;
        }

        try {
            if (newVal) {
                //Hide Folder
                File[] files = folder.listFiles();
                String fileName;
                boolean success;

                for (File file : files) {
                    fileName = file.getName();
                    // The endsWith check keeps an already hidden file from getting a second
                    // suffix.
                    if (fileName.contains(".mp4") && !fileName.endsWith(".renamed")) {
                        success = file.renameTo(new File(file.getParentFile(), fileName + ".renamed"));

                        if (!success) {
                            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.folder_hide_error), Toast.LENGTH_LONG).show();

                            //Restore Files
                            for (File file2 : folder.listFiles()) {
                                fileName = file2.getName();
                                if (fileName.contains(".mp4") && fileName.endsWith(".renamed")) {
                                    // Strips the suffix, e.g. "clip.mp4.renamed" (16 chars) minus
                                    // 8 gives "clip.mp4".
                                    file2.renameTo(new File(file2.getParentFile(), fileName.substring(0, fileName.length() - ".renamed".length())));
                                }
                            }
                            // Every hidden file has been restored, so the folder matches the
                            // unchanged "not hidden" setting.
                            return false;
                        }
                    }
                }
            } else {
                //Unhide Folder
                boolean allSuccess = true;
                File[] files = folder.listFiles();
                String fileName;
                boolean success;
                File newFile;

                for (File file : files) {
                    fileName = file.getName();
                    if (fileName.contains(".mp4") && fileName.endsWith(".renamed")) {
                        newFile = new File(file.getParentFile(), fileName.substring(0, fileName.length() - ".renamed".length()));
                        success = file.renameTo(newFile);

                        if (success) {
                            // Rescanning lets media apps list the restored video again.
                            MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{newFile.getAbsolutePath()}, null, null);
                        }
                        if (allSuccess && !success) {
                            allSuccess = false;
                        }
                    }
                }

                // Partial failure only warns; the change is still accepted.
                if (!allSuccess) {
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.folder_unhide_error), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Any exception, including a null listing from listFiles(), rejects the change.
            return false;
        }

        return true;
    }
}
