/*
 * Change listener for the slice method list: it passes the pending value and the current entries
 * of two other lists to the settings activity, then accepts the change.
 */
package com.zenvatra.backgroundvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

class SliceMethodListener implements Preference.OnPreferenceChangeListener
{
	final PreferencesActivity activity;
	/**
	 * Both lists are read on every change, so each must hold a selected value; a list without one
	 * has no entry, and toString would throw.
	 */
	final ListPreference entryPreference;
	final ListPreference valuePreference;
	
	SliceMethodListener(PreferencesActivity activity, ListPreference entryPreference, ListPreference valuePreference)
	{
		this.activity = activity;
		this.entryPreference = entryPreference;
		this.valuePreference = valuePreference;
	}
	
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue)
    {
		// This runs before the new value is stored, so getEntry() still gives each list's current
		// entry; only newValue carries the pending choice.
		activity.updateSliceSettings(true, newValue.toString(), entryPreference.getEntry().toString(), valuePreference.getEntry().toString());
        // Returning true lets the preference store newValue.
        return true;
    }
}
