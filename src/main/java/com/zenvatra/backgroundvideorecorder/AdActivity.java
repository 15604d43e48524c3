/*
 * Shows an interstitial ad behind a non-cancelable progress dialog, with a timer task scheduled as
 * a fallback. onCreate starts the ad load, hands this activity to the listener wrapper and
 * schedules the task. onPause cancels the timer, dismisses the dialog and finishes.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class AdActivity extends Activity {

	InterstitialAd interstitialAd;
	ProgressDialog progressDialog;
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new AdActivityWrapper(this));

		progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.app_icon_32);
		progressDialog.setTitle("Loading ads");
		progressDialog.setMessage("Hope you like our app. Consider buying the Pro version to remove ads.");
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(true);
		progressDialog.show();

		timer = new Timer();
		// The first run comes after 10,000 ms, then every 100*10000 = 1,000,000 ms.
		timer.schedule(new AdDismissTask(this), 10*1000, 100*10000);
	}

	/** Goes on once the ad is done: back to the screen that showed it. */
	final void proceed() {
		finish();
	}

	/**
	 * The field is set to null after cancelling, so repeat calls do nothing.
	 */
	final void cancelTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		cancelTimer();
		if(progressDialog != null)
		{
			progressDialog.dismiss();
		}
		// Finishing here means the activity never resumes after pausing.
		finish();
	}

}
