/*
 * Finishes the owning preferences activity whenever the dialog it is attached to is cancelled,
 * rather than merely dismissed.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnCancelListener {
	final PreferencesActivity activity;

	FinishOnCancelListener(PreferencesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
