package com.zenvatra.backgroundvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import billing.util.IabHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        PreferenceFlags.setTermsAndConditionsAccepted();
        IabHelper.setPurchases();
        // The mute tip shows once per process; whether a test runs first must not decide the dialogs.
        AppState.muteTipShown = true;
    }

    private LicenseActivity buy(int button) {
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        activity.findViewById(button).performClick();
        return activity;
    }

    private PreferencesActivity openSettings() {
        return Robolectric.buildActivity(PreferencesActivity.class,
                new Intent(app, PreferencesActivity.class).putExtra("skip_app_rate_activity", true)).setup().get();
    }

    @Test
    public void withoutAPurchaseInTheStoreNothingUnlocksAndTheSettingsShowTheAd() {
        LicenseActivity activity = buy(R.id.btnPermanentAccess);
        buy(R.id.btn24HourAccess);
        assertFalse(LicenseActivity.isPaid());
        assertEquals("Access: None", ((TextView) activity.findViewById(R.id.textViewLicense)).getText().toString());
        assertFalse(LockHelper.isUnlocked("preference_recording_duration", "No Limit"));
        assertTrue(LockHelper.isUnlocked("preference_recording_duration", "60 Minutes"));
        assertEquals(AdActivity.class.getName(), shadowOf(openSettings()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPermanentPurchaseUnlocksTheProEntriesAndRemovesTheAd() {
        IabHelper.setPurchases(LicenseActivity.SKU_PERMANENT);
        LicenseActivity activity = buy(R.id.btnPermanentAccess);
        assertTrue(LicenseActivity.isPaid());
        assertEquals("Access: Permanent", ((TextView) activity.findViewById(R.id.textViewLicense)).getText().toString());
        assertTrue(LockHelper.isUnlocked("preference_recording_duration", "No Limit"));
        assertEquals(null, shadowOf(openSettings()).getNextStartedActivity());
        assertEquals("Thank you!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void a24HourPurchaseIsConsumedAndExpiresADayLater() {
        IabHelper.setPurchases(LicenseActivity.SKU_24_HOURS);
        LicenseActivity activity = buy(R.id.btn24HourAccess);
        assertTrue(LicenseActivity.isPaid());
        assertEquals("Access: TwentyFourHours", ((TextView) activity.findViewById(R.id.textViewLicense)).getText().toString());
        long expiry = PreferenceStore.getLicenseExpiry();
        assertTrue(Math.abs(expiry - System.currentTimeMillis() - LicenseActivity.DAY_MILLIS) < 60000);
        // A day later the recorded expiry is past.
        PreferenceStore.setLicenseExpiry(expiry - LicenseActivity.DAY_MILLIS - 1000);
        assertFalse(LicenseActivity.isPaid());
        // The item was consumed: buying again needs a new purchase in the store.
        buy(R.id.btn24HourAccess);
        assertFalse(LicenseActivity.isPaid());
    }

    @Test
    public void restorePurchasesRecordsAPermanentPurchaseFromTheInventory() {
        PreferencesActivity settings = openSettings();
        settings.findViewById(R.id.btnUpdate).performClick();
        assertFalse(LicenseActivity.isPaid());
        assertEquals(app.getString(R.string.restore_none), ShadowToast.getTextOfLatestToast());

        IabHelper.setPurchases(LicenseActivity.SKU_PERMANENT);
        settings.findViewById(R.id.btnUpdate).performClick();
        assertTrue(LicenseActivity.isPaid());
        assertEquals(app.getString(R.string.restore_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiryCheckDecidesThePeriodAndWhetherItIsPast() {
        assertEquals(TimeLimit.Permanent, new ExpiryCheck(ExpiryCheck.FAR_FUTURE).period);
        assertFalse(new ExpiryCheck(ExpiryCheck.FAR_FUTURE).expired);
        assertEquals(TimeLimit.None, new ExpiryCheck(ExpiryCheck.TODAY).period);
        ExpiryCheck past = new ExpiryCheck(new Date(System.currentTimeMillis() - 1000));
        assertTrue(past.expired);
        assertEquals(TimeLimit.TwentyFourHours, past.period);
        assertEquals(DateShifter.shiftDays(past.expiryDate, -1), past.checkedAt);
    }

    @Test
    public void theAdScreenShowsItsLoadingDialogAndEachCloseEndsIt() throws Exception {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        assertTrue(ad.progressDialog.isShowing());
        new AdDismissTask(ad).run();
        assertFalse(ad.progressDialog.isShowing());
        assertTrue(ad.isFinishing());
        ad.cancelTimer();

        for (Method callback : AdActivityWrapper.class.getDeclaredMethods()) {
            ad = Robolectric.buildActivity(AdActivity.class).setup().get();
            Object[] args = callback.getParameterCount() == 1 ? new Object[] {3} : new Object[0];
            callback.invoke(new AdActivityWrapper(ad), args);
            assertTrue(ad.isFinishing());
            ad.cancelTimer();
        }
    }
}
