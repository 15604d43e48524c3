package com.zenvatra.backgroundvideorecorder;

import static com.zenvatra.backgroundvideorecorder.PreferenceStore.context;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static helpers that read and write the saved recording settings
 * (back camera quality, recording duration, flashlight) through the
 * default shared preferences.
 */
public class RecordingPreferences {

    /** The longest recording duration, in minutes, that an unpaid user may set. */
    static final int FREE_MAX_RECORDING_DURATION = 60;

    public static void setBackCameraQuality(int backCameraQuality) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt("preference_back_camera_quality", backCameraQuality);
        // apply() updates the in-memory values immediately and saves to disk in the background.
        editor.apply();
    }

    // Resets the stored recording duration to 60 when it is 0 or above 60.
    public static void enforceMaxRecordingDuration() {
        int duration = getRecordingDuration();
        if (duration == 0 || duration > FREE_MAX_RECORDING_DURATION) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            // Must stay a string, since getRecordingDuration reads this key with getString.
            editor.putString("preference_recording_duration", "60");
            editor.apply();
        }
    }

    public static int getRecordingDuration() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Stored as a string: a missing key yields 60, but a non-numeric stored value makes
        // parseInt throw NumberFormatException.
        return Integer.parseInt(preferences.getString("preference_recording_duration", "60"));
    }

    public static boolean isFlashlightEnabled() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        return preferences.getBoolean("preference_flashlight", false);
    }
}
