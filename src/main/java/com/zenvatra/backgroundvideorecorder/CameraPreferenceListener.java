/*
 * Handles a camera choice from a list preference: it stores the value as an integer, shows the
 * matching label in the summary, then restarts recording and refreshes the camera through the
 * activity.
 */
package com.zenvatra.backgroundvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

import java.util.Locale;

class CameraPreferenceListener implements Preference.OnPreferenceChangeListener {

    final PreferencesActivity activity;

    CameraPreferenceListener(PreferencesActivity a){
        this.activity = a;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String entry = ((ListPreference) preference).getEntries()[((ListPreference) preference).findIndexOfValue(newValue.toString()
        )].toString();
        String value = newValue.toString();
        // parseInt throws on a non-numeric value, and then nothing is stored or restarted.
        PreferenceStore.setCameraPref(Integer.parseInt(value));
        ((ListPreference) preference).setValue(value);
        preference.setSummary(String.format(Locale.US, "Using %s camera", entry.toLowerCase(Locale.US)));
        // The store and summary already hold the new value when recording stops and starts again.
        activity.stopRecording();
        activity.startRecording();
        activity.refreshCamera();
        // The value has already been stored above
        return false;
    }

}
