package com.zenvatra.backgroundvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;

import billing.util.IabHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {
    private Application app;
    private File folder;
    private ServiceController<MainService> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_HIGH, 2, 2, 4000000, 30, 1280, 720, 3, 96000, 44100, 2));
        folder = new File(app.getFilesDir(), "videos");
        PreferenceFlags.setTermsAndConditionsAccepted();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("preference_video_folder", folder.getAbsolutePath())
                .putString("preference_recording_duration", "0")
                .putString("preference_slice_method", "time")
                .putString("preference_slice_time", "300")
                .putBoolean("preference_check_battery", true)
                .commit();
        IabHelper.setPurchases();
    }

    @After
    public void tearDown() {
        if (MainService.isRunning) controller.destroy();
    }

    private MainService launchAndRecord() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MainService.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1);
        MainService service = controller.get();
        SurfaceHolder holder = service.surfaceView.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(service.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return service;
    }

    private void buyPermanentAccess() {
        IabHelper.setPurchases(LicenseActivity.SKU_PERMANENT);
        Robolectric.buildActivity(LicenseActivity.class).setup().get().findViewById(R.id.btnPermanentAccess).performClick();
    }

    @Test
    public void launcherStartsARecordingWithTheStoredSettingsAndTheNextLaunchStopsIt() {
        MainService service = launchAndRecord();
        ShadowMediaRecorder recorder = shadowOf(service.mediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(MediaRecorder.AudioSource.CAMCORDER, recorder.getAudioSource());
        assertEquals(MediaRecorder.VideoSource.CAMERA, recorder.getVideoSource());
        assertEquals(1280, recorder.getVideoWidth());
        assertTrue(recorder.getOutputPath().matches(
                folder.getAbsolutePath() + "/\\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d-\\d\\d\\.mp4"));
        // An unpaid user's "No Limit" falls back to the free limit of 60 minutes.
        assertEquals(60 * 60 * 1000, recorder.getMaxDuration());
        assertEquals("60", PreferenceManager.getDefaultSharedPreferences(app).getString("preference_recording_duration", ""));

        Camera camera = service.camera;
        MediaRecorder mediaRecorder = service.mediaRecorder;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(mediaRecorder).getState());
        assertFalse(MainService.isRunning);
    }

    @Test
    public void paidNoLimitSlicesByTimeOrFileSizeAndEachLimitStartsTheNextFile() {
        buyPermanentAccess();
        MainService service = launchAndRecord();
        MediaRecorder first = service.mediaRecorder;
        assertEquals(300 * 1000, shadowOf(first).getMaxDuration());
        shadowOf(first).getInfoListener().onInfo(first, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        assertNotSame(first, service.mediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(service.mediaRecorder).getState());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preference_slice_method", "filesize").commit();
        MediaRecorder second = service.mediaRecorder;
        shadowOf(second).getInfoListener().onInfo(second, MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED, 0);
        assertEquals(2000L * 1024 * 1024, shadowOf(service.mediaRecorder).getMaxFileSize());
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aDurationLimitEndsTheService() {
        buyPermanentAccess();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preference_recording_duration", "5").commit();
        MainService service = launchAndRecord();
        MediaRecorder recorder = service.mediaRecorder;
        assertEquals(5 * 60 * 1000, shadowOf(recorder).getMaxDuration());
        shadowOf(recorder).getInfoListener().onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aRecorderErrorIsLoggedAndStopsTheService() {
        MainService service = launchAndRecord();
        MediaRecorder recorder = service.mediaRecorder;
        shadowOf(recorder).getErrorListener().onError(recorder, MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, 7);
        assertTrue(PreferenceStore.getErrorLog().contains("MediaRecorder.OnError: 1 7"));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(service.camera == null && service.mediaRecorder == null);
    }

    @Test
    public void aRecorderErrorLeavesNoRecordingNotification() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("preference_show_notification", true).commit();
        MainService service = launchAndRecord();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        MediaRecorder recorder = service.mediaRecorder;
        shadowOf(recorder).getErrorListener().onError(recorder, MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, -38);
        controller.destroy();
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void theFirstFileStartedAfterA24HourLicenceEndsGetsTheFreeLimit() {
        IabHelper.setPurchases(LicenseActivity.SKU_24_HOURS);
        Robolectric.buildActivity(LicenseActivity.class).setup().get().findViewById(R.id.btn24HourAccess).performClick();
        MainService service = launchAndRecord();
        MediaRecorder first = service.mediaRecorder;
        assertEquals(300 * 1000, shadowOf(first).getMaxDuration());
        PreferenceStore.setLicenseExpiry(System.currentTimeMillis() - 1000);
        shadowOf(first).getInfoListener().onInfo(first, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        assertEquals(60 * 60 * 1000, shadowOf(service.mediaRecorder).getMaxDuration());
    }

    @Test
    public void aRecordingMadeWhileVideosAreHiddenIsHiddenAndShownAgainWithThem() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("preference_hide_folder", true).commit();
        String path = shadowOf(launchAndRecord().mediaRecorder).getOutputPath();
        assertTrue(path.endsWith(".mp4.renamed"));
        assertTrue(new File(path).createNewFile());
        controller.destroy();
        PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class,
                new Intent(app, PreferencesActivity.class).putExtra("skip_app_rate_activity", true)).setup().get();
        Preference hide = settings.findPreference("preference_hide_folder");
        assertTrue(hide.getOnPreferenceChangeListener().onPreferenceChange(hide, false));
        assertTrue(new File(path.substring(0, path.length() - ".renamed".length())).exists());
    }

    @Test
    public void lowBatteryStopsTheServiceOnlyAtFivePercentOrLess() {
        MainService service = launchAndRecord();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 6).putExtra("scale", 100));
        ShadowLooper.idleMainLooper();
        assertFalse(shadowOf(service).isStoppedBySelf());
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 5).putExtra("scale", 100));
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(service.isRecording);
    }
}
