package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class HelpClickListener implements View.OnClickListener {
	final HelpActivity activity;
	HelpClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	/**
	 * Ignores which view was clicked; every click goes to openFaqs.
	 */
	@Override
	public void onClick(View view) {
		activity.openFaqs();
	}
}
