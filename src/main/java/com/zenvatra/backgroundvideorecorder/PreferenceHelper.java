/*
 * Static helpers over the default SharedPreferences, all reading through the context imported from
 * PreferenceStore, covering a promo gate, the mute method and per-camera video orientation.
 * getVideoOrientation and setVideoOrientation choose between the front and back values by asking
 * PreferenceStore.isFrontCameraChosen() on each call.
 */
package com.zenvatra.backgroundvideorecorder;

import static com.zenvatra.backgroundvideorecorder.PreferenceStore.context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {

    // True when the promo has not been completed yet and the count has reached 10.
    public static boolean isPromoAppsIncomplete(){
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(
                context);
        // The completion flag is checked first, so once it is set the use count no longer matters.
        if (sharedpreferences.getBoolean("promo_apps_complete", false))
            return false;
        else {
            int useCount = PreferenceStore.getAppUseCount();
            // A count of 9 returns false and a count of 10 returns true.
            if (useCount >= 10)
                return true;
            else
                return false;
        }
    }

    public static int getMuteMethod(){
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(
                context);
            // The value is kept as text and parsed here, so an unset key yields 1 and non-numeric
            // text throws NumberFormatException.
            return Integer.parseInt(sharedpreferences.getString("preference_mute_method", "1"));

    }

    public static int getFrontVideoOrientation(){
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(
                context);
            // An unset key reads as 0, as does the back-camera value.
            return sharedpreferences.getInt("preference_front_video_orientation", 0);
    }

    public static void setFrontVideoOrientation(int orientation){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                context).edit();
        editor.putInt("preference_front_video_orientation", orientation);
        // apply() updates the in-memory values at once and writes to disk in the background
        // without reporting failure.
        editor.apply();
    }

    public static int getBackVideoOrientation(){
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(
                context);
        return sharedpreferences.getInt("preference_back_video_orientation", 0);
    }

    /** How many orientations the settings offer; 0 until the settings screen stores its defaults. */
    public static int getOrientationCount(){
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("preference_orientation_count", 0);
    }

    /** The orientation stored for the chosen camera. */
    public static int getVideoOrientation(){
        return PreferenceStore.isFrontCameraChosen() ? getFrontVideoOrientation() : getBackVideoOrientation();
    }

    public static void setVideoOrientation(int orientation){
        // Front-camera writes stay in this class, while back-camera writes go to
        // BackVideoPreferences.
        if (PreferenceStore.isFrontCameraChosen()) setFrontVideoOrientation(orientation);
        else BackVideoPreferences.setBackVideoOrientation(orientation);
    }
}
