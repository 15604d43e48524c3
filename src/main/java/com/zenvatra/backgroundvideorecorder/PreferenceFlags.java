/*
 * Reads and writes boolean app flags in the default SharedPreferences, using the context field
 * statically imported from PreferenceStore, which must be set before any method here runs. Getters
 * read settings-screen keys or one-shot markers, and each setter writes only true.
 */
package com.zenvatra.backgroundvideorecorder;

import static com.zenvatra.backgroundvideorecorder.PreferenceStore.context;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceFlags {

    /**
     * Each getter rereads the preferences on every call, so changes show up straight away. A key
     * that was never stored returns the default given here, and only vibration defaults to true.
     */
    public static boolean isShowPreview() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_show_preview", false);
    }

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


    // Set when user accepts terms and conditions
    private static final String TERMS_AND_CONDITIONS_ACCEPTED = "terms_and_conditions_accepted";

    /**
     * Stored as true once rating is done, and read by isAppRateIncomplete.
     */
    private static final String APP_RATE_COMPLETE = "app_rate_complete";

    private static final String PROMO_APPS_COMPLETE = "promo_apps_complete";

    public static boolean isTermsAndConditionsAccepted() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(TERMS_AND_CONDITIONS_ACCEPTED, false);
    }

    /**
     * apply() queues the disk write but updates the in-memory value at once, so
     * isTermsAndConditionsAccepted returns true right after this call.
     */
    public static void setTermsAndConditionsAccepted() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(TERMS_AND_CONDITIONS_ACCEPTED, true);
        editor.apply();
    }

    public static void setAppRateComplete() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(APP_RATE_COMPLETE, true);
        editor.apply();
    }

    // True while the app has not been rated and has been launched at least 3 times
    public static boolean isAppRateIncomplete() {
        // With a use count of 2 this returns false. At 3 or more it returns true, until
        // setAppRateComplete stores true; from then on it stays false whatever the count.
        return !PreferenceManager.getDefaultSharedPreferences(context).getBoolean(APP_RATE_COMPLETE, false) && PreferenceStore.getAppUseCount() >= 3;
    }

    public static void setPromoAppsComplete() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        // No method in this class reads this key.
        editor.putBoolean(PROMO_APPS_COMPLETE, true);
        editor.apply();
    }
}
