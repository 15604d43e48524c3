/*
 * Routes any click on a preference to the held PreferencesActivity, which opens its folder view.
 */
package com.zenvatra.backgroundvideorecorder;

import android.preference.Preference;

class ActivityPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final PreferencesActivity activity;

    ActivityPreferenceClickListener(final PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        activity.openFolderView();
        // Returning true tells the preference framework the click was handled.
        return true;
    }
}
