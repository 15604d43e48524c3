package com.zenvatra.backgroundvideorecorder;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Each flag here is one-way: the setters only ever store true, and nothing in this class clears a
 * key.
 */
public class PreferenceFlags {
    // Set when user accepts terms and conditions
    private static final String TERMS_AND_CONDITIONS_ACCEPTED = "terms_and_conditions_accepted";

    private static final String APP_RATE_COMPLETE = "app_rate_complete";

    private static final String PROMO_APPS_COMPLETE = "promo_apps_complete";

    public static boolean isTermsAndConditionsAccepted() {
        // A missing key reads as false, so on a fresh install the terms count as not accepted.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(TERMS_AND_CONDITIONS_ACCEPTED, false);
    }

    public static void setTermsAndConditionsAccepted() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(TERMS_AND_CONDITIONS_ACCEPTED, true);
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // reads right after see true.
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
        // Once APP_RATE_COMPLETE is stored, this returns false whatever the launch count.
        return !PreferenceManager.getDefaultSharedPreferences(context).getBoolean(APP_RATE_COMPLETE, false) && getAppLaunchCount() >= 3;
    }

    public static void setPromoAppsComplete() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PROMO_APPS_COMPLETE, true);
        editor.apply();
    }
}
