/*
 * Stores a list preference's newly chosen value as an integer video orientation and shows it on
 * the list.
 */
package com.zenvatra.backgroundvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

class PreferencesChangeListener implements Preference.OnPreferenceChangeListener {

    final PreferencesActivity preferencesActivity;

    PreferencesChangeListener(PreferencesActivity preferencesActivity) {
        this.preferencesActivity = preferencesActivity;
    }

    @Override
    public boolean onPreferenceChange(Preference pref, Object newValue) {
        // Non-numeric values throw NumberFormatException before anything is stored.
        int orientation = Integer.parseInt(newValue.toString());
        PreferenceHelper.setVideoOrientation(orientation);
        ListPreference listPreference = (ListPreference) pref;
        listPreference.setValue(newValue.toString());
        // Returning false keeps the framework from applying the change itself, since setValue
        // already did.
        return false;
    }

}
