/*
 * Passes the display label of a newly chosen list entry, along with a related list preference's
 * current label, to the settings screen so it can refresh its summaries.
 */
package com.zenvatra.backgroundvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

class SummaryChangeListener implements Preference.OnPreferenceChangeListener {
	final PreferencesActivity activity;
	final ListPreference listPreference;
	final ListPreference otherListPreference; 	// Other (related) preference
	
	SummaryChangeListener(final PreferencesActivity activity, final ListPreference listPreference, final ListPreference otherListPreference) {
		this.activity = activity;
		this.listPreference = listPreference;
		this.otherListPreference = otherListPreference;
	}
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		final String selectedValue = newValue.toString();
		// findIndexOfValue returns -1 for a value not in the list, which makes the array lookup
		// below throw.
		int index = ((ListPreference)preference).findIndexOfValue(selectedValue);
		CharSequence[] entries = ((ListPreference)preference).getEntries();
		
		String resolutionSummary = entries[index].toString();
		
		this.activity.updateSliceSettings(true,
										this.listPreference.getValue(), 
										this.otherListPreference.getEntry().toString(), 
										resolutionSummary);
		
		// Returning true lets the preference store the new value.
		return true;
	}
	
}
