/*
 * Shows a rating prompt and records that it was shown in AppState, then hands each of its four
 * buttons to a listener that gets this activity. The listeners call back into the package-private
 * helpers, which open preferences, a store page, a feedback email chooser or the uninstall screen.
 * Because onPause finishes the activity, the prompt closes as soon as any of those screens takes
 * the foreground.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import java.util.Locale;

public class AppRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_app_rate);
        // The flag is set before the buttons are wired, so it holds even if the user leaves
        // without pressing anything.
        AppState.appRateActivityShown = true;

        findViewById(R.id.btnRatePositive)
                .setOnClickListener(new RatePositiveListener(this));
        findViewById(R.id.btnRateNegative)
                .setOnClickListener(new RateNegativeListener(this));
        findViewById(R.id.btnUninstall)
                .setOnClickListener(new UninstallListener(this));
        findViewById(R.id.btnRateLater)
                .setOnClickListener(new RateLaterListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing here means returning from the store, email or uninstall screen never brings
        // the prompt back.
        finish();
    }

    final void openPreferences() {
        Intent prefs = new Intent(this, PreferencesActivity.class);
        // The extra tells PreferencesActivity not to send the user back to this prompt.
        prefs.putExtra("skip_app_rate_activity", true);
        startActivity(prefs);
    }

    final void openMarket() {
        String storeName = "";
        String marketUri;

        try {
            // A null installer name throws on the comparison below, which the catch turns into a
            // log entry and the default store URI.
            storeName = getPackageManager().getInstallerPackageName(getPackageName());

            // Each branch matches either the exact installer package or a substring, so an
            // installer named "com.amazon.venezia" selects the Amazon URI, and any unmatched name
            // falls back to the default URI.
            if (storeName.compareToIgnoreCase("com.android.vending") == 0 || storeName.contains("google")) {
                marketUri = getString(R.string.app_market_uri);
            } else if (storeName.compareToIgnoreCase("com.sec.android.app.samsungapps") == 0 || storeName.contains("samsung")) {
                marketUri = getString(R.string.app_market_uri_samsung);
            } else if (storeName.compareToIgnoreCase("com.amazon.venezia") == 0 || storeName.contains("amazon")) {
                marketUri = getString(R.string.app_market_uri_amazon);
            } else {
                marketUri = getString(R.string.app_market_uri);
            }
        } catch (Exception e) {
            Crashlytics.logException(new Exception("Unknown store name: " + storeName, e));
            marketUri = getString(R.string.app_market_uri);
        }

        try {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse(marketUri));
            startActivity(goToMarket);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.rate_no_market), Toast.LENGTH_SHORT).show();
        }
    }

    final void sendFeedbackEmail() {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { getString(R.string.feedback_email_address) });
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject));
            emailIntent.putExtra(Intent.EXTRA_TEXT, buildFeedbackBody());
            startActivity(Intent.createChooser(emailIntent, "Send Email"));
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.rate_no_market), Toast.LENGTH_SHORT).show();
        }
    }

    private String buildFeedbackBody() {
        StringBuilder feedback = new StringBuilder(getString(R.string.feedback_email_body));
        // Locale.US keeps the device details formatted the same whatever the phone's language.
        feedback.append(String.format(Locale.US,
                "Phone: %s %s %s\n", Build.MANUFACTURER, Build.PRODUCT, Build.MODEL));
        feedback.append(String.format(Locale.US,
                "Android: %s (SDK %d)\n", Build.VERSION.RELEASE, Build.VERSION.SDK_INT));
        feedback.append("\nThanks.\n");

        return feedback.toString();
    }

    final void uninstallApp() {
        // The "package:" URI with ACTION_DELETE asks the system to uninstall this app, and the
        // user still has to confirm it.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        startActivity(uninstallIntent);
    }
}
