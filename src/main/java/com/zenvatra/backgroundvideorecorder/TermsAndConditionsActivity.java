/*
 * Shows the terms and conditions as HTML with tappable links, plus accept and decline buttons
 * whose listeners are given this activity. If the terms were already accepted, the activity closes
 * before any layout is set. openHelp starts HelpActivity and openAppDetails sends a delete request
 * for this package; both are package-visible.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public class TermsAndConditionsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Terms already accepted: nothing to show
		if (PreferenceFlags.isTermsAndConditionsAccepted()) {
			finish();
			// Returning keeps setContentView and the view lookups from running on a finishing
			// activity.
			return;
		}

		// The layout must contain btnAccept, btnDecline and the body text view, or the lookups
		// below return null and the listener setup fails.
		setContentView(R.layout.layout_terms_and_conditions);

		loadTermsBody();

		View buttonAccept = findViewById(R.id.btnAccept);
		buttonAccept.setOnClickListener(new AcceptClickListener(this));

		View buttonDecline = findViewById(R.id.btnDecline);
		buttonDecline.setOnClickListener(new DeclineClickListener(this));
	}

	private void loadTermsBody() {
		TextView termsAndConditionsBody = (TextView) findViewById(R.id.textViewTermsAndConditionsBody);

		// Without a link movement method, links in the HTML text would not respond to taps.
		termsAndConditionsBody.setMovementMethod(LinkMovementMethod.getInstance());
		termsAndConditionsBody.setText(Html.fromHtml(getString(R.string.terms_and_conditions_body)));
	}

	final void openHelp() {
		Intent intent = new Intent(TermsAndConditionsActivity.this, HelpActivity.class);
		startActivity(intent);
	}

	// Asks the system to uninstall this app
	final void openAppDetails() {
		// The "package:" URI built from this app's own package name tells ACTION_DELETE which app
		// to remove.
		Uri packageUri = Uri.parse("package:" + getPackageName());
		Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
		startActivity(intent);
	}
}
