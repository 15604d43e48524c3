package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class AppRateClickListener implements View.OnClickListener{
	final AppRateActivity activity;

	AppRateClickListener(AppRateActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Every click goes to onRateClick; which view was clicked is ignored.
		activity.onRateClick();
	}
}
