package com.zenvatra.backgroundvideorecorder;
import android.preference.PreferenceManager;

/**
 * Each getter reads the default shared preferences on every call, so a changed setting applies on
 * the next check without reloading.
 */
public class PreferenceFlags {

    public static boolean isShowPreview() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_show_preview", false);
    }

    /**
     * Vibration is the only flag that is on until the user turns it off; the others default to
     * false.
     */
    public static boolean isVibrate() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_vibrate", true);
    }

    public static boolean isShowNotification() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_show_notification", false);
    }

    public static boolean isShowToast() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_show_toast", false);
    }

    public static boolean isHideFolder() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_hide_folder", false);
    }

    public static boolean isCheckSdSpace() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_check_sd_space", false);
    }

}
