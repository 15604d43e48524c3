package com.zenvatra.backgroundvideorecorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

    /**
     * Must be assigned before any method here runs, since every getter and setter opens the
     * default preferences through it.
     */
    public static Context context;

    private static final String PREF_KEY_CAMERA = "preference_camera";
    private static final String PREF_KEY_FRONT_CAMERA_QUALITY = "preference_front_camera_quality";
    private static final int PREF_KEY_FRONT_CAMERA_QUALITY_DEFAULT = 1;
    private static final String PREF_KEY_BACK_CAMERA_QUALITY = "preference_back_camera_quality";
    private static final int PREF_KEY_BACK_CAMERA_QUALITY_DEFAULT = 1;

    /**
     * Returns 0 when nothing has been stored yet.
     */
    public static int getCameraPref() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(PREF_KEY_CAMERA, 0);
    }

    public static void setCameraPref(int value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(PREF_KEY_CAMERA, value);
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        edit.apply();
    }

    /**
     * Returns 1 until a value is stored.
     */
    public static int getFrontCameraQuality() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(PREF_KEY_FRONT_CAMERA_QUALITY, PREF_KEY_FRONT_CAMERA_QUALITY_DEFAULT);
    }

    public static void setFrontCameraQuality(int value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(PREF_KEY_FRONT_CAMERA_QUALITY, value);
        edit.apply();
    }

    public static int getBackCameraQuality() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(PREF_KEY_BACK_CAMERA_QUALITY, PREF_KEY_BACK_CAMERA_QUALITY_DEFAULT);
    }

}
