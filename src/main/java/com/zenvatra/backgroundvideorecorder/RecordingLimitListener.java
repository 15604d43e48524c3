/*
 * Handles a change to a recording-limit list preference by turning the chosen value into its
 * display entry and asking LockHelper whether that entry is allowed for the preference's key. If
 * it is allowed, the listener sets the summary and passes the limit value and the entries of the
 * two other preferences to the activity; if not, it opens the license screen.
 */
package com.zenvatra.backgroundvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.Toast;

import java.util.Locale;

class RecordingLimitListener implements Preference.OnPreferenceChangeListener {

    final PreferencesActivity activity;
    /**
     * The first preference's value and the other two preferences' entries are read on every change
     * and passed to updateSliceSettings.
     */
    final ListPreference limitPreference;
    final ListPreference firstPreference;
    final ListPreference secondPreference;

    RecordingLimitListener(PreferencesActivity activity, ListPreference limitPreference, ListPreference firstPreference, ListPreference secondPreference)
    {
        this.activity = activity;
        this.limitPreference = limitPreference;
        this.firstPreference = firstPreference;
        this.secondPreference = secondPreference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        CharSequence [] charSequences = ((ListPreference)preference).getEntries();
        int index = ((ListPreference)preference).findIndexOfValue(newValue.toString());
        CharSequence selectedEntry = charSequences[index];
        String selectedEntryText = selectedEntry.toString();

        // Decides from the key and the chosen entry whether the change is accepted
        boolean success = LockHelper.isUnlocked(preference.getKey(), selectedEntryText);

        if (success) {
            // The match ignores case, so an entry such as "no limit" takes this branch too.
            if (selectedEntryText.compareToIgnoreCase("No Limit") == 0) {
                preference.setSummary("No limit on recording");
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.no_limit_tip), Toast.LENGTH_LONG).show();
                activity.updateSliceSettings(true, this.limitPreference.getValue(), firstPreference.getEntry().toString(), secondPreference.getEntry().toString());
            }
            else {
                // For example, the entry "10 Minutes" gives the summary "Max recording 10 minutes
                // long".
                preference.setSummary(String.format(Locale.US, "Max recording %s long", selectedEntryText.toLowerCase(Locale.US)));
                activity.updateSliceSettings(false, this.limitPreference.getValue(), firstPreference.getEntry().toString(), secondPreference.getEntry().toString());
            }
        }
        else {
            activity.openLicense();
        }

        // Returning false makes the preference keep its previous value.
        return success;
    }
}
