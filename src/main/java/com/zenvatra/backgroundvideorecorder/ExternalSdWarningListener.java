/*
 * Handles confirmation of the external SD warning dialog. It flags the preference change as
 * accepted, shows the checkbox as checked with its KitKat summary, disables the owner's preference
 * and asks the activity to refresh before closing the dialog.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

/**
 * Click listener for the external SD storage warning dialog.
 */
class ExternalSdWarningListener implements DialogInterface.OnClickListener {

    final Preference preference;
    final ExternalSdListener owner;

    ExternalSdWarningListener(ExternalSdListener owner, Preference preference) {
        this.owner = owner;
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.preferencesActivity.preferenceChangeAccepted = true;
        preference.setSummary(R.string.external_sd_checked_kitkat);
        ((CheckBoxPreference)preference).setChecked(true);
        owner.preference.setEnabled(false);
        owner.preferencesActivity.updateExternalSdPreference();
        dialogInterface.dismiss();
    }
}
