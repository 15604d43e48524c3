/*
 * Moves the cursor to the end of an editable text preference's current value whenever that
 * preference is clicked.
 */
package com.zenvatra.backgroundvideorecorder;

import android.preference.EditTextPreference;
import android.preference.Preference;

class EditTextPreferenceClickListener implements Preference.OnPreferenceClickListener
{
    final PreferencesActivity activity;

    EditTextPreferenceClickListener(PreferencesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference)
    {
        // Only attach this listener to EditTextPreference instances; any other preference type
        // throws ClassCastException here.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // A selection index equal to the length puts the caret after the last character; for
        // "abc", index 3.
        editTextPreference.getEditText().setSelection(editTextPreference.getText().length());

        // Returning true reports the click as handled by this listener.
        return true;
    }
}
