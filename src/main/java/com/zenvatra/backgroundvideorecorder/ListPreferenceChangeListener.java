package com.zenvatra.backgroundvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

/**
 * Listens to changes in a ListPreference and passes the selected entry,
 * together with the current values of two related list preferences,
 * to the PreferencesActivity.
 */
class ListPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    final ListPreference listPreference, summaryPreference;
    final PreferencesActivity activity;

    ListPreferenceChangeListener(PreferencesActivity activity, ListPreference listPreference, ListPreference summaryPreference) {
        this.activity = activity;
        this.listPreference = listPreference;
        this.summaryPreference = summaryPreference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object selectedValue) {
        // The selected value must be one of this preference's entry values, or the index is -1.
        int prefIndex = ((ListPreference) preference).findIndexOfValue(selectedValue.toString());
        String prefText = ((ListPreference) preference).getEntries()[prefIndex].toString();

        // This runs before the new value is stored, so if listPreference is the changed
        // preference, getValue() still returns its previous value.
        activity.updateSliceSettings(true, listPreference.getValue(), prefText, summaryPreference.getEntry().toString());
        // Returning true lets the new value be saved.
        return true;
    }
}
