/*
 * Passes the value picked in a list preference to BackVideoPreferences.setFocusMode and marks it
 * as selected in that list.
 */
package com.zenvatra.backgroundvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

class PreferenceChangeListener implements Preference.OnPreferenceChangeListener
{
    final PreferencesActivity activity;

    PreferenceChangeListener (PreferencesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange (Preference preference, Object newValue)
    {
        String value = newValue.toString ();
        BackVideoPreferences.setFocusMode (value);
        ((ListPreference) preference).setValue (value);
        // Returning false stops Android from saving the new value itself, so the setFocusMode call
        // and setValue above are what apply it.
        return false;
    }
}
