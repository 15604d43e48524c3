package com.zenvatra.backgroundvideorecorder;

import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.widget.Toast;
import java.util.Locale;

public class PreferencesActivity extends PreferenceActivity {

	// Fills the video quality list with its entries and values, selects the stored
	// quality and shows it in the summary, or reports a camera error when the list is empty.
	final void updateQualityPreference() {
		ListPreference listPreference;
		String qualityEntry;
		int qualityIndex;
		int currentQuality;
		listPreference = (ListPreference) findPreference("preference_quality");
		listPreference.setEntries(getQualityEntries());
		listPreference.setEntryValues(getQualityEntryValues());
		// Both arrays must be non-empty, because the fallback below reads their first element.
		if ((getQualityEntries().length > 0) && (getQualityEntryValues().length > 0)) {
			currentQuality = QualityHelper.getStoredQuality();
			listPreference.setValue(Integer.toString(currentQuality));
			qualityIndex = listPreference.findIndexOfValue(Integer
					.toString(currentQuality));
			// -1 means the stored quality is not among the entry values.
			if (qualityIndex == -1) {
				Toast.makeText(getApplicationContext(),
						getString(R.string.quality_error), Toast.LENGTH_LONG)
						.show();
				// Index 0 matches the first entry value used below, so the summary names the
				// fallback quality.
				qualityIndex = 0;
				// Fall back to the first available quality value
				currentQuality = Integer.parseInt(getQualityEntryValues()[0]);
				QualityHelper.applyQuality(currentQuality);
				listPreference.setValue(Integer.toString(currentQuality));
			}
			qualityEntry = listPreference.getEntries()[qualityIndex].toString();
			// Locale.US keeps lowercasing independent of the device locale; entry "High" gives
			// "Storing high quality videos".
			listPreference.setSummary(String.format(Locale.US,
					"Storing %s quality videos", qualityEntry.toLowerCase(Locale.US)));
		} else {
			Toast.makeText(getApplicationContext(),
					getString(R.string.camera_error), Toast.LENGTH_LONG).show();
			listPreference.setSummary(R.string.camera_error);
		}
	}

}
