package com.zenvatra.backgroundvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

class IconChangeListener implements Preference.OnPreferenceChangeListener {
    final PreferencesActivity activity;

    IconChangeListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Stored first, so the launcher entry switched to is the new one.
        ((ListPreference) preference).setValue(newValue.toString());
        IconImageArrayAdapter.initialize();
        return false;
    }
}
