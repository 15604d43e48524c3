/*
 * Sets a password preference's summary to say whether a password is set, then returns true so
 * Android stores the new value.
 */
package com.zenvatra.backgroundvideorecorder;

import android.preference.Preference;

class PasswordPreferenceListener implements Preference.OnPreferenceChangeListener {
    final PreferencesActivity preferencesActivity;

    PasswordPreferenceListener(final PreferencesActivity preferencesActivity) {
        this.preferencesActivity = preferencesActivity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String password = (String) newValue;
        // Compared with an empty string, compareToIgnoreCase gives zero only when the new value is
        // itself empty.
        if (password.compareToIgnoreCase("") == 0) {
            preference.setSummary("Password NOT set");
        } else {
            preference.setSummary("Password is set");
        }
        return true;
    }
}
