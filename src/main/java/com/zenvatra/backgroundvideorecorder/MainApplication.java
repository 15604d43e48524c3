/*
 * Sets up process-wide state when the app starts. It loads a native library, hands the application
 * context to PreferenceStore, starts Crashlytics tagged with a per-install identifier, and then
 * runs native initialization. The identifier comes from shared preferences, or is generated and
 * saved on first launch, and is then cached in a static field.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Application;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;

import java.util.UUID;

public class MainApplication extends Application {
    static {
        // The library must be loaded before jniInitialize runs, or the native call throws
        // UnsatisfiedLinkError.
        System.loadLibrary("ndk-jni");
    }
    public native void jniInitialize();

    private static String uuid = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Share the application context with classes that need it statically
        PreferenceStore.context = getApplicationContext();
        initCrashlytics();
        jniInitialize();
    }

    private void initCrashlytics() {
        Crashlytics.start(getApplicationContext());
        Crashlytics.setUserIdentifier(getUuid());
    }

    public String getUuid() {
        if(uuid == null){
            SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("preference_uuid", 0);
            uuid = sharedPrefs.getString("preference_uuid", null);
            // Nothing is stored on first launch, so a random UUID is created and kept.
            if(uuid == null){
                uuid = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("preference_uuid", uuid);
                // apply writes in the background. The static cache serves later calls in this
                // process.
                editor.apply();
            }
        }
        return uuid;
    }

}
