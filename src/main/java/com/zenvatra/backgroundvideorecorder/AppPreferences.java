/*
 * Reads two boolean flags, a stored update version and two strings from the default
 * SharedPreferences of the statically imported context, and writes the update version back; every
 * call looks the store up again rather than caching it.
 */
package com.zenvatra.backgroundvideorecorder;

import static com.zenvatra.backgroundvideorecorder.PreferenceStore.context;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

// Accessors that read and write a few stored preference values.
public class AppPreferences {
    /**
     * Both flags read false until a true value is stored.
     */
    public static boolean isAspectRatioEnabled(){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_aspect_ratio", false);
    }

    public static boolean isFrameRateEnabled(){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_frame_rate", false);
    }

    /**
     * Yields 0 until setUpdateVersion has stored a value.
     */
    public static int getUpdateVersion(){
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("update_version", 0);
    }

    public static void setUpdateVersion(int version){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("update_version", version);
        // apply() updates the in-memory store at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Empty string when nothing is stored.
     */
    public static String getPassword(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("preference_password", "");
    }

    public static String getPromoAppsXml(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("promo_apps_xml", "");
    }
}
