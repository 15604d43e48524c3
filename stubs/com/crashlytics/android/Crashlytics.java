/*
 * Stand-in for the Crashlytics crash-report service: nothing is sent anywhere, every report is
 * written to the local log.
 */
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static String userIdentifier;

    public static void start(Context context) {
        Log.i(TAG, "started for " + context.getPackageName());
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void log(String message) {
        // Prefixes the identifier, which reads "null" until set; the library keeps it as report
        // metadata instead.
        Log.i(TAG, userIdentifier + ": " + message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(userIdentifier), throwable);
    }
}
