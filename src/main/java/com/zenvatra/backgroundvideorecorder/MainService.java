package com.zenvatra.backgroundvideorecorder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Records video in the background: the chosen camera draws into a small overlay surface and
 * MediaRecorder writes one file per recording into the video folder, with the stored settings.
 */
public class MainService extends Service {
    static final int NOTIFICATION_ID = 1;
    /** Free space, in bytes, below which a recording does not start when that check is on. */
    static final long MIN_FREE_SPACE = 50L * 1024 * 1024;

    static boolean isRunning;

    boolean isRecording;
    SurfaceHolder sh;
    SurfaceView surfaceView;
    Camera camera;
    MediaRecorder mediaRecorder;
    File outputFile;
    private BatteryLowReceiver batteryLowReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;

        // A preview shows a visible overlay; otherwise the surface is a single pixel.
        int size = PreferenceFlags.isShowPreview() ? 240 : 1;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        surfaceView = new SurfaceView(this);
        surfaceView.getHolder().addCallback(new MainServiceSurfaceCallback(this));
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(surfaceView, params);

        if (PreferenceStore.isCheckBatteryEnabled()) {
            batteryLowReceiver = new BatteryLowReceiver(this);
            registerReceiver(batteryLowReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    final void onSurfaceCreated() {
        startRecording();
    }

    final void startRecording() {
        // Each new file gets the free limit once paid access has ended.
        if (!LicenseActivity.isPaid()) RecordingPreferences.enforceMaxRecordingDuration();
        int cameraId = PreferenceStore.getCameraPref();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        boolean mute = PreferenceHelper.getMuteMethod() != 0;
        try {
            // The camera's start sound is muted while it opens, when the mute method says so.
            if (mute) audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_MUTE, 0);
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(BackVideoPreferences.getFocusMode())) {
                parameters.setFocusMode(BackVideoPreferences.getFocusMode());
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (RecordingPreferences.isFlashlightEnabled() && flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }
            camera.setParameters(parameters);
            camera.unlock();

            File folder = new File(PreferenceStore.getVideoFolderPath());
            if (!StorageUtils.isValidFolder(folder)) throw new RecorderException(getString(R.string.folder_error));
            if (PreferenceFlags.isCheckSdSpace() && folder.getUsableSpace() < MIN_FREE_SPACE) {
                throw new RecorderException(getString(R.string.sd_space_error));
            }
            // While videos are hidden a new one is hidden too, named as FolderHideListener names them.
            outputFile = new File(folder, FolderViewActivity.FileNameFormat.format(new Date()) + (PreferenceFlags.isHideFolder() ? ".mp4.renamed" : ".mp4"));

            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(BackVideoPreferences.getAudioSource());
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(getProfile(cameraId, parameters));
            mediaRecorder.setOrientationHint(PreferenceHelper.getVideoOrientation());
            mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
            int duration = RecordingPreferences.getRecordingDuration();
            if (duration > 0) {
                mediaRecorder.setMaxDuration(duration * 60 * 1000);
            } else if (PreferenceStore.getSliceMethod().equalsIgnoreCase("time")) {
                mediaRecorder.setMaxDuration(PreferenceStore.getSliceTime() * 1000);
            } else if (!PreferenceStore.getSliceMethod().equalsIgnoreCase("disabled")) {
                mediaRecorder.setMaxFileSize(PreferenceStore.getSliceFilesize() * 1024L * 1024L);
            }
            mediaRecorder.setPreviewDisplay(sh.getSurface());
            mediaRecorder.setOnErrorListener(new MediaRecorderErrorListener(this));
            mediaRecorder.setOnInfoListener(new RecorderInfoListener(this));
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
            showFeedback(R.string.recording_started);
        } catch (Exception e) {
            mediaRecorderPrepareFailed(e);
        } finally {
            if (mute) audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_UNMUTE, 0);
        }
    }

    /** The camcorder profile of the chosen quality; a quality over 200 is one of the camera's video sizes. */
    private CamcorderProfile getProfile(int cameraId, Camera.Parameters parameters) {
        int quality = PreferenceStore.getCameraQuality();
        if (quality < EntryStore.FIRST_SIZE_QUALITY) {
            return CamcorderProfile.get(cameraId, quality);
        }
        CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH);
        Camera.Size size = EntryStore.sortedVideoSizes(parameters).get(quality - EntryStore.FIRST_SIZE_QUALITY);
        profile.videoFrameWidth = size.width;
        profile.videoFrameHeight = size.height;
        return profile;
    }

    final void stopRecording() {
        if (isRecording) {
            isRecording = false;
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // Stopped before any frame was written: the file holds no video.
                Crashlytics.logException(e);
            }
            showFeedback(R.string.recording_stopped);
        }
        releaseRecorder();
    }

    final void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.lock();
            camera.release();
            camera = null;
        }
    }

    final void mediaRecorderPrepareFailed(Exception e) {
        PreferenceStore.setErrorLog(e.toString());
        Crashlytics.logException(e);
        Toast.makeText(this, getString(R.string.camera_error) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
        isRecording = false;
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        releaseRecorder();
        stopSelf();
    }

    private void showFeedback(int message) {
        if (PreferenceFlags.isShowToast()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        if (PreferenceFlags.isVibrate()) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (PreferenceFlags.isShowNotification() && isRecording) {
            notificationManager.createNotificationChannel(new NotificationChannel("recording", getString(R.string.app_label), NotificationManager.IMPORTANCE_LOW));
            notificationManager.notify(NOTIFICATION_ID, new Notification.Builder(this, "recording")
                    .setSmallIcon(R.drawable.app_icon_32)
                    .setContentTitle(getString(R.string.app_label))
                    .setContentText(getString(message))
                    .setOngoing(true)
                    .build());
        } else {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    @Override
    public void onDestroy() {
        stopRecording();
        if (batteryLowReceiver != null) unregisterReceiver(batteryLowReceiver);
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(surfaceView);
        isRunning = false;
        super.onDestroy();
    }
}
