package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class AcceptClickListener implements View.OnClickListener
{
	final TermsAndConditionsActivity activity;
	
	AcceptClickListener(TermsAndConditionsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Acceptance is recorded before the activity closes, so it never finishes without it.
		PreferenceFlags.setTermsAndConditionsAccepted();
		activity.openHelp();

		activity.finish();
	}
}
