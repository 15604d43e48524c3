/*
 * Checks a new storage-folder value before the preference keeps it, using a "BVR" folder on
 * external storage when the value is blank. A valid folder updates the changed preference's
 * summary with its path and a second preference's summary with its video count; an invalid one
 * shows an error toast.
 */
package com.zenvatra.backgroundvideorecorder;

import android.os.Environment;
import android.preference.Preference;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class StoragePathChangeListener implements Preference.OnPreferenceChangeListener {

    final PreferencesActivity activity;
    /**
     * Receives the video-count summary; it can differ from the preference passed to
     * onPreferenceChange.
     */
    final Preference preference;

    StoragePathChangeListener(PreferencesActivity activity, Preference preference) {
        this.activity = activity;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String newStr = (String) newValue;
        File newFolder;
        // An empty path falls back to the default folder on external storage
        if(newStr != null && newStr.trim().compareTo("") != 0)
            newFolder = new File(newStr);
        else
            newFolder = new File(Environment.getExternalStorageDirectory(), "BVR");

        if(StorageUtils.isValidFolder(newFolder)) {
            preference.setSummary("Storing videos in " + newFolder.getAbsolutePath());
            int videos = StorageUtils.countVideos(newFolder);
            this.preference.setSummary(String.format(Locale.US,"%d videos recorded. Click to view.", videos));
            // True lets the new value be saved; false keeps the previous one.
            return true;
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.folder_error), Toast.LENGTH_LONG).show();
            return false;
        }
    }
}
