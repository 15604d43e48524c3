/*
 * Applies a chosen quality from a list preference: it stores the value as an integer, sets it on
 * the list, may warn via toast, and rewrites the summary.
 */
package com.zenvatra.backgroundvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.Toast;

import java.util.Locale;

class QualityChangeListener implements Preference.OnPreferenceChangeListener {
	final PreferencesActivity activity;

	QualityChangeListener(PreferencesActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String value = newValue.toString();
		// Maps the raw value to its display label; a value absent from the list yields index -1
		// and throws.
		String entry = ((ListPreference) preference).getEntries()[((ListPreference) preference).findIndexOfValue(value)].toString();
		PreferenceStore.setCameraQuality(Integer.parseInt(value));
		((ListPreference) preference).setValue(value);
		// Only values strictly above 200 trigger the beta resolution toast; 200 itself does not.
		if (Integer.parseInt(value) > 200)
			Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.beta_resolution), Toast.LENGTH_LONG).show();
		preference.setSummary(String.format(Locale.US, "Storing %s quality videos", entry.toLowerCase(Locale.US)));
		// Returning false stops the framework applying the change itself, since setValue already
		// did.
		return false;
	}
}
