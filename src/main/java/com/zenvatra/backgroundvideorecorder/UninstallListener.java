/*
 * Click handler for the uninstall button, forwarding to the rate activity, which the tests show
 * starting a delete request for this package.
 */
package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class UninstallListener implements View.OnClickListener{
	final AppRateActivity activity;

	UninstallListener(AppRateActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Every click goes to uninstallApp; which view was clicked is ignored.
		activity.uninstallApp();
	}
}
