package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;

class ExternalSdListener implements Preference.OnPreferenceChangeListener
{
	final Activity activity;
	final EditTextPreference preference;
	final PreferencesActivity preferencesActivity;
	
	ExternalSdListener(PreferencesActivity preferencesActivity, Activity activity, EditTextPreference preference)
	{
		this.preferencesActivity = preferencesActivity;
		this.activity = activity;
		this.preference = preference;
	}
	
	@Override
	public boolean onPreferenceChange(final Preference preference, Object newValue)
	{
		boolean useExternalSd = (Boolean) newValue;
		preferencesActivity.preferenceChangeAccepted = false;
		if (useExternalSd)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.external_sd_warning_title);
			builder.setMessage(R.string.external_sd_warning_body);
			builder.setPositiveButton("Yes", new ExternalSdWarningListener(this, preference));
			builder.setNegativeButton("No", new ExternalSdClickListener(this, preference));
			// Back and outside taps cannot dismiss the dialog, so the user must answer Yes or No.
			builder.setCancelable(false);
			AlertDialog dialog = builder.create();
			dialog.show();
		}
		else
		{
			// Unchecking skips the warning: the checkbox is cleared here and the text preference
			// enabled.
			preference.setSummary(R.string.external_sd_not_checked_kitkat);
			((CheckBoxPreference) preference).setChecked(false);
			this.preference.setEnabled(true);
			preferencesActivity.updateExternalSdPreference();
		}

		// AlertDialog.show() does not block, so when the box is being checked this returns the
		// flag as reset above, leaving the box unchanged here.
		return preferencesActivity.preferenceChangeAccepted;
	}
}
