package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class TermsAndConditionsClickListener implements View.OnClickListener
{
	final TermsAndConditionsActivity activity;
	
	TermsAndConditionsClickListener(TermsAndConditionsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Acceptance is recorded before the activity closes, so it never finishes without it.
		TermsHelper.onTermsAccepted();
		activity.acceptTerms();

		activity.finish();
	}
}
