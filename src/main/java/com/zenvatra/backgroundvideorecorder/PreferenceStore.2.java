package com.zenvatra.backgroundvideorecorder;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

// Reads and updates the app's saved preferences: the battery check flag, the video
// folder path and its external SD flag, and the app use counter.
public class PreferenceStore {

    /**
     * Stays false until the preference is first saved.
     */
    public static boolean isCheckBatteryEnabled(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("preference_check_battery", false);
    }
    /**
     * A stored path with leading or trailing spaces is returned untrimmed; only a blank value
     * triggers the fallback.
     */
    public static String getVideoFolderPath(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String path = pref.getString("preference_video_folder", "");

        // Fall back to the default folder on external storage when none is set
        if(path == null || path.trim().compareTo("") == 0)
            path = new File(Environment.getExternalStorageDirectory(), "BVR").getAbsolutePath();
        return path;
    }

    public static boolean isVideoFolderExternalSd(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("preference_video_folder_external_sd", false);
    }

    public static int getAppUseCount(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt("app_use_count", 0);
    }
    /**
     * Starting from the default of 0, the first call stores 1. apply() updates the in-memory value
     * at once and writes to disk later, so an immediate getAppUseCount already sees the new count.
     */
    public static void incrementAppUseCount(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        int useCount = pref.getInt("app_use_count", 0);
        editor.putInt("app_use_count", useCount + 1);
        editor.apply();
    }


}
