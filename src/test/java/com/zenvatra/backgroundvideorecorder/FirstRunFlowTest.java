/*
 * Drives the first-run screens through Robolectric: terms, help, the settings forwarding rules and
 * the rate prompt. Flags set by one screen are read by the next within a test, so the steps depend
 * on their order. next reads the intent an activity started, and target reads that intent's class
 * name.
 */
package com.zenvatra.backgroundvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstRunFlowTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A registered camera 0 lets screens that query cameras find one during setup.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void termsAcceptLeadsToHelpAndHelpOkToTheSettings() {
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        // Before the terms are accepted the screen stays open.
        assertFalse(terms.isFinishing());
        terms.findViewById(R.id.btnAccept).performClick();
        assertTrue(PreferenceFlags.isTermsAndConditionsAccepted());
        assertTrue(terms.isFinishing());
        Intent help = next(terms);
        assertEquals(HelpActivity.class.getName(), target(help));
        // Once the terms are accepted, a newly built terms screen finishes straight away.
        assertTrue(Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get().isFinishing());

        HelpActivity helpActivity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        helpActivity.findViewById(R.id.btnFaqs).performClick();
        Intent faqs = next(helpActivity);
        assertEquals(Intent.ACTION_VIEW, faqs.getAction());
        assertEquals(app.getString(R.string.faqs_uri), faqs.getDataString());
        helpActivity.findViewById(R.id.btnHelpOk).performClick();
        Intent settings = next(helpActivity);
        assertEquals(PreferencesActivity.class.getName(), target(settings));
        // Help hands settings the skip extra, so the rate prompt is not shown right after the
        // first run.
        assertTrue(settings.getBooleanExtra("skip_app_rate_activity", false));
        assertTrue(helpActivity.isFinishing());
    }

    @Test
    public void termsDeclineAsksToUninstall() {
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        terms.findViewById(R.id.btnDecline).performClick();
        Intent uninstall = next(terms);
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + app.getPackageName(), uninstall.getDataString());
        // Declining leaves the terms flag unset and asks the system to delete this package.
        assertFalse(PreferenceFlags.isTermsAndConditionsAccepted());
    }

    @Test
    public void faqsWithNothingToOpenThemShowsAToast() {
        // With activity checking on, Robolectric throws when no activity resolves an intent, so
        // the FAQ button must fall back to a toast naming the FAQs.
        shadowOf(app).checkActivities(true);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.btnFaqs).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("FAQs"));
    }

    @Test
    public void theRatePromptShowsAfterThreeUsesUntilAnsweredAndNotWhenSkipped() {
        PreferenceFlags.setTermsAndConditionsAccepted();
        // Three counted uses with the terms accepted make settings forward to the rate prompt;
        // with the skip extra it forwards to AdActivity instead.
        for (int i = 0; i < 3; i++) PreferenceStore.incrementAppUseCount();
        PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertEquals(AppRateActivity.class.getName(), target(next(settings)));
        settings = Robolectric.buildActivity(PreferencesActivity.class,
                new Intent(app, PreferencesActivity.class).putExtra("skip_app_rate_activity", true)).setup().get();
        assertEquals(AdActivity.class.getName(), target(next(settings)));

        AppRateActivity rate = Robolectric.buildActivity(AppRateActivity.class).setup().get();
        rate.findViewById(R.id.btnRateNegative).performClick();
        Intent chooser = next(rate);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The negative answer sends an email chooser whose body includes an "Android: " line.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Android: "));
        rate.findViewById(R.id.btnUninstall).performClick();
        assertEquals(Intent.ACTION_DELETE, next(rate).getAction());
        // Neither the negative answer nor uninstall marks the prompt answered.
        assertTrue(PreferenceFlags.isAppRateIncomplete());

        rate.findViewById(R.id.btnRatePositive).performClick();
        assertEquals(app.getString(R.string.app_market_uri), next(rate).getDataString());
        // The positive answer marks the prompt answered, so a plain settings start now goes to
        // AdActivity even without the skip extra.
        assertFalse(PreferenceFlags.isAppRateIncomplete());
        settings = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        assertEquals(AdActivity.class.getName(), target(next(settings)));
    }

    @Test
    public void rateOpensTheStoreThatInstalledTheAppAndLaterGoesToTheSettings() {
        // Setting an installer package makes the positive answer open that store's own market URI
        // resource instead of the default one.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.sec.android.app.samsungapps");
        AppRateActivity rate = Robolectric.buildActivity(AppRateActivity.class).setup().get();
        rate.findViewById(R.id.btnRatePositive).performClick();
        assertEquals(app.getString(R.string.app_market_uri_samsung), next(rate).getDataString());

        // Rate later also lands on settings with the skip extra.
        rate.findViewById(R.id.btnRateLater).performClick();
        Intent settings = next(rate);
        assertEquals(PreferencesActivity.class.getName(), target(settings));
        assertTrue(settings.getBooleanExtra("skip_app_rate_activity", false));
        // The prompt was already marked answered by the positive click above, so this check holds
        // whichever click set the flag.
        assertFalse(PreferenceFlags.isAppRateIncomplete());
    }
}
