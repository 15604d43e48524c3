/*
 * Reads and writes the app's settings in the default SharedPreferences: the chosen camera, quality
 * per camera, video folder, file slicing, a use count, an error log, promo XML and a license
 * expiry. Every method goes through the static context, so it must be assigned before any call.
 * Quality access is routed by isFrontCameraChosen, which compares the stored camera id with
 * CameraFeatures.getFrontCameraId(), so one quality setting reaches either the front or the back
 * key. Setters use apply(), which updates the in-memory values at once and writes to disk in the
 * background.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import java.io.File;

public class PreferenceStore {

    /**
     * Every method here reads preferences through this field, and no method assigns it, so callers
     * must set it first.
     */
    public static Context context;

    private static final String PREF_KEY_CAMERA = "preference_camera";
    private static final String PREF_KEY_FRONT_CAMERA_QUALITY = "preference_front_camera_quality";
    private static final int PREF_KEY_FRONT_CAMERA_QUALITY_DEFAULT = 1;
    private static final String PREF_KEY_BACK_CAMERA_QUALITY = "preference_back_camera_quality";
    private static final int PREF_KEY_BACK_CAMERA_QUALITY_DEFAULT = 1;

    public static int getCameraPref() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // With no stored choice this returns 0, so isFrontCameraChosen is then true only if
        // getFrontCameraId() also returns 0.
        return prefs.getInt(PREF_KEY_CAMERA, 0);
    }

    public static void setCameraPref(int value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(PREF_KEY_CAMERA, value);
        edit.apply();
    }

    public static int getFrontCameraQuality() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to 1 when the key has never been written, the same default as the back
        // camera.
        return prefs.getInt(PREF_KEY_FRONT_CAMERA_QUALITY, PREF_KEY_FRONT_CAMERA_QUALITY_DEFAULT);
    }

    public static void setFrontCameraQuality(int value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(PREF_KEY_FRONT_CAMERA_QUALITY, value);
        edit.apply();
    }

    public static int getBackCameraQuality() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(PREF_KEY_BACK_CAMERA_QUALITY, PREF_KEY_BACK_CAMERA_QUALITY_DEFAULT);
    }



    public static boolean isCheckBatteryEnabled(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("preference_check_battery", false);
    }
    public static String getVideoFolderPath(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key yields "", which the check below turns into the default folder.
        String path = pref.getString("preference_video_folder", "");

        // Fall back to the default folder on external storage when none is set
        if(path == null || path.trim().compareTo("") == 0)
            path = new File(Environment.getExternalStorageDirectory(), "BVR").getAbsolutePath();
        return path;
    }

    public static boolean isVideoFolderExternalSd(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("preference_video_folder_external_sd", false);
    }

    public static int getAppUseCount(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt("app_use_count", 0);
    }
    public static void incrementAppUseCount(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        // Reads the current count and stores it plus one, e.g. 4 becomes 5; a fresh install reads
        // 0 and stores 1.
        int useCount = pref.getInt("app_use_count", 0);
        editor.putInt("app_use_count", useCount + 1);
        editor.apply();
    }




	public static void setPromoAppsXml(String xml) {
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(context).edit();
		editor.putString("promo_apps_xml", xml);
		editor.apply();
	}

	public static String getSliceMethod() {
		return PreferenceManager.getDefaultSharedPreferences(context)
						.getString("preference_slice_method", "disabled");
    }

	public static int getSliceTime() {
		// Slice settings are stored as strings and parsed here; the default "600" yields 600, and
		// a stored value that is not a whole number makes Integer.parseInt throw
		// NumberFormatException.
		return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
						.getString("preference_slice_time", "600"));
    }

	public static int getSliceFilesize() {
		// Same parsing as getSliceTime, with "2000" giving 2000 when unset.
		return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
						.getString("preference_slice_filesize", "2000"));
    }

	public static void setErrorLog(String log) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString("error_log", log);
		editor.apply();
	}

	public static String getErrorLog() {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("error_log", "");
	}

    static boolean isFrontCameraChosen() {
        // Compares raw ids, so the answer holds only while setCameraPref stores ids in the same
        // numbering that CameraFeatures returns.
        return getCameraPref() == CameraFeatures.getFrontCameraId();
    }

    /** The quality stored for the chosen camera. */
    public static int getCameraQuality() {
        // E.g. if the stored camera equals the front id, the front quality (default 1) is
        // returned; any other stored id reads the back quality.
        return isFrontCameraChosen() ? getFrontCameraQuality() : getBackCameraQuality();
    }

    public static void setCameraQuality(int quality) {
        // Front writes stay in this class, while back writes go through
        // RecordingPreferences.setBackCameraQuality, so a back-camera round trip depends on that
        // call writing the key getBackCameraQuality reads.
        if (isFrontCameraChosen()) setFrontCameraQuality(quality);
        else RecordingPreferences.setBackCameraQuality(quality);
    }

    /** When paid access ends, in milliseconds; 0 when nothing was bought. */
    public static long getLicenseExpiry() {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("license_expiry", 0);
    }

    public static void setLicenseExpiry(long expiry) {
        // A stored 0 reads back the same as an absent key, meaning nothing bought.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("license_expiry", expiry).apply();
    }
}
