/*
 * Handles a dialog button press by rejecting the external SD card preference: it clears the owning
 * activity's acceptance flag, shows the not-checked summary, unticks the checkbox and dismisses
 * the dialog.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

class ExternalSdClickListener implements DialogInterface.OnClickListener {

    final ExternalSdListener owner;
    final Preference preference;

    ExternalSdClickListener(ExternalSdListener owner, Preference pref) {
        this.owner = owner;
        preference = pref;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        owner.preferencesActivity.preferenceChangeAccepted = false;
        // The preference passed to the constructor must be a CheckBoxPreference, since the next
        // line casts it and would otherwise throw ClassCastException.
        preference.setSummary(R.string.external_sd_not_checked_kitkat);
        ((CheckBoxPreference) preference).setChecked(false);
        di.dismiss();
    }
}
