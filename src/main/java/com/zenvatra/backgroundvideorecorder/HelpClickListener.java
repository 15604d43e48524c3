package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class HelpClickListener implements View.OnClickListener {
	final HelpActivity activity;
	HelpClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	/**
	 * Ignores which view was clicked; every click goes to handleClick.
	 */
	@Override
	public void onClick(View view) {
		activity.handleClick();
	}
}
