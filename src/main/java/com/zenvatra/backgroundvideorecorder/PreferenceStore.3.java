package com.zenvatra.backgroundvideorecorder;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

	public static void setPromoAppsXml(String xml) {
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(context).edit();
		editor.putString("promo_apps_xml", xml);
		// apply() updates memory at once and writes to disk in the background.
		editor.apply();
	}

	public static String getSliceMethod() {
		return PreferenceManager.getDefaultSharedPreferences(context)
						.getString("preference_slice_method", "disabled");
    }

	public static int getSliceTime() {
		// The value is stored as a string, so a non-numeric entry throws NumberFormatException
		// here. The default is 600.
		return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
						.getString("preference_slice_time", "600"));
    }

	public static int getSliceFilesize() {
		// Parsed from a string like getSliceTime, and fails the same way. The default is 2000.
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
}
