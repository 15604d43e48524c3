package com.zenvatra.backgroundvideorecorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import billing.util.IabHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_720P);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, CamcorderProfile.QUALITY_HIGH);
        PreferenceFlags.setTermsAndConditionsAccepted();
        IabHelper.setPurchases();
        // The mute tip shows once per process; whether a test runs first must not decide the dialogs.
        AppState.muteTipShown = true;
    }

    private static void addCamera(int id, int facing, int... qualities) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
        for (int quality : qualities) {
            ShadowCamcorderProfile.addProfile(id, quality,
                    ShadowCamcorderProfile.createProfile(0, quality, 2, 2, 4000000, 30, 1280, 720, 3, 96000, 44100, 2));
        }
    }

    private PreferencesActivity open() {
        Intent intent = new Intent(app, PreferencesActivity.class).putExtra("skip_app_rate_activity", true);
        return Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
    }

    private static boolean change(PreferencesActivity activity, String key, Object value) {
        // As the framework does: the listener decides, then an accepted list value is stored.
        Preference preference = activity.findPreference(key);
        boolean accepted = preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value);
        if (accepted && preference instanceof ListPreference) ((ListPreference) preference).setValue(value.toString());
        return accepted;
    }

    private static ListPreference list(PreferencesActivity activity, String key) {
        return (ListPreference) activity.findPreference(key);
    }

    @Test
    public void aSetPasswordIsAskedForAndAWrongOneOrCancelClosesTheScreen() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preference_password", "Secret").commit();
        PreferencesActivity activity = open();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Secret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertEquals("Password is set", activity.findPreference("preference_password").getSummary());

        activity = open();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("secret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast());

        activity = open();
        ShadowAlertDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraChangeStoresItAndRefreshesQualityOrientationAndFlash() {
        PreferencesActivity activity = open();
        ListPreference camera = list(activity, "preference_camera");
        assertEquals("Using back camera", camera.getSummary());
        ListPreference quality = list(activity, "preference_quality");
        assertEquals("High", quality.getEntries()[0]);
        assertEquals("720p", quality.getEntries()[1]);
        assertEquals("Storing high quality videos", quality.getSummary());

        PreferenceHelper.setFrontVideoOrientation(270);
        assertFalse(change(activity, "preference_camera", "1"));
        assertEquals(1, PreferenceStore.getCameraPref());
        assertEquals("Using front camera", camera.getSummary());
        assertFalse(Arrays.asList(quality.getEntries()).contains("720p"));
        assertEquals("270", list(activity, "preference_orientation").getValue());
        assertFalse(activity.findPreference("preference_flashlight").isEnabled());
    }

    @Test
    public void theFirstOpenShowsTheMuteTipAndSetsDefaultsOnceSoASecondOpenKeepsChanges() {
        AppState.muteTipShown = false;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("preference_vibrate", false).commit();
        PreferencesActivity activity = open();
        assertEquals(app.getString(R.string.tip_mute_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(PreferenceFlags.isVibrate());
        change(activity, "preference_focus", Camera.Parameters.FOCUS_MODE_AUTO);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("preference_vibrate", false).commit();
        open();
        assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, BackVideoPreferences.getFocusMode());
        assertFalse(PreferenceFlags.isVibrate());
    }

    @Test
    public void flashlightIsDisabledOnOpenForACameraWithoutFlash() {
        assertFalse(open().findPreference("preference_flashlight").isEnabled());
    }

    @Test
    public void theFirstTapOnPasswordOpensItsField() {
        Preference password = open().findPreference("preference_password");
        assertTrue(password.getOnPreferenceClickListener().onPreferenceClick(password));
    }

    @Test
    public void qualityRulesBetaNoteAndFallbackForAnUnknownStoredValue() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("preference_back_camera_quality", 42).commit();
        PreferencesActivity activity = open();
        assertEquals(app.getString(R.string.quality_error), ShadowToast.getTextOfLatestToast());
        assertEquals(CamcorderProfile.QUALITY_HIGH, PreferenceStore.getBackCameraQuality());

        ListPreference quality = list(activity, "preference_quality");
        String size = quality.getEntryValues()[quality.getEntryValues().length - 1].toString();
        assertTrue(Integer.parseInt(size) > 200);
        assertFalse(change(activity, "preference_quality", size));
        assertEquals(Integer.parseInt(size), PreferenceStore.getCameraQuality());
        assertEquals(app.getString(R.string.beta_resolution), ShadowToast.getTextOfLatestToast());
        assertFalse(change(activity, "preference_quality", "5"));
        assertEquals("Storing 720p quality videos", quality.getSummary());
    }

    @Test
    public void orientationFocusAndIconAreStoredWhereTheirReadersReadThem() {
        PreferencesActivity activity = open();
        change(activity, "preference_orientation", "90");
        assertEquals(90, PreferenceHelper.getVideoOrientation());
        change(activity, "preference_focus", Camera.Parameters.FOCUS_MODE_AUTO);
        assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, BackVideoPreferences.getFocusMode());
        change(activity, "preference_icon", "2");
        assertEquals(2, BackVideoPreferences.getIconType());
        assertEquals(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new android.content.ComponentName(app, app.getPackageName() + ".LauncherEmail")));
        assertEquals(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
                .getComponentEnabledSetting(new android.content.ComponentName(app, app.getPackageName() + ".LauncherDefault")));
    }

    @Test
    public void durationIsProLockedForUnpaidUsersAndDecidesTheSliceSettings() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preference_recording_duration", "0").commit();
        PreferencesActivity activity = open();
        ListPreference duration = list(activity, "preference_recording_duration");
        assertEquals("60", duration.getValue());
        duration.performClick(activity.getPreferenceScreen());
        ListView rows = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        ImageView badge = rows.getAdapter().getView(6, null, rows).findViewById(R.id.image);
        assertEquals(R.drawable.pro, shadowOf(badge.getDrawable()).getCreatedFromResId());
        badge = rows.getAdapter().getView(0, null, rows).findViewById(R.id.image);
        assertEquals(R.drawable.enabled, shadowOf(badge.getDrawable()).getCreatedFromResId());

        assertFalse(change(activity, "preference_recording_duration", "0"));
        assertEquals(LicenseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(change(activity, "preference_recording_duration", "30"));
        assertEquals("Max recording 30 minutes long", duration.getSummary());
        assertFalse(activity.findPreference("preference_slice_method").isEnabled());

        IabHelper.setPurchases(LicenseActivity.SKU_PERMANENT);
        activity.restorePurchases();
        assertTrue(change(activity, "preference_recording_duration", "0"));
        assertEquals("No limit on recording", duration.getSummary());
        assertTrue(activity.findPreference("preference_slice_method").isEnabled());
        assertFalse(activity.findPreference("preference_slice_time").isEnabled());
        assertTrue(change(activity, "preference_slice_method", "time"));
        assertTrue(activity.findPreference("preference_slice_time").isEnabled());
        assertFalse(activity.findPreference("preference_slice_filesize").isEnabled());
        assertTrue(change(activity, "preference_slice_method", "filesize"));
        assertTrue(activity.findPreference("preference_slice_filesize").isEnabled());
        assertTrue(change(activity, "preference_slice_filesize", "500"));
        assertEquals("Video files will be sliced every 500 MB", activity.findPreference("preference_slice_method").getSummary());
    }

    @Test
    public void aNewVideoFolderIsCheckedAndItsVideosCounted() throws Exception {
        PreferencesActivity activity = open();
        File file = new File(app.getFilesDir(), "not-a-folder");
        assertTrue(file.createNewFile());
        assertFalse(change(activity, "preference_video_folder", file.getAbsolutePath()));
        assertEquals(app.getString(R.string.folder_error), ShadowToast.getTextOfLatestToast());

        File folder = new File(app.getFilesDir(), "videos");
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, "2024-01-02 03-04-05.mp4").createNewFile());
        assertTrue(new File(folder, "2024-01-02 03-04-06.mp4.renamed").createNewFile());
        assertTrue(change(activity, "preference_video_folder", folder.getAbsolutePath()));
        assertEquals("2 videos recorded. Click to view.", activity.findPreference("preference_videos").getSummary());
        assertEquals("Storing videos in " + folder.getAbsolutePath(), activity.findPreference("preference_video_folder").getSummary());
    }

    @Test
    public void buttonsOpenHelpAndPromoAppsAndTheVideosEntryOpensTheRecordings() {
        PreferencesActivity activity = open();
        activity.findViewById(R.id.btnShowHelp).performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnPromoApps).performClick();
        assertEquals(PromoAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findPreference("preference_videos").getOnPreferenceClickListener().onPreferenceClick(activity.findPreference("preference_videos"));
        assertEquals(FolderViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
