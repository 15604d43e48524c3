/*
 * Static accessors over the app's default SharedPreferences, using the context imported from
 * PreferenceStore, which must be set before any call. Each method fetches the preferences again,
 * so no state is cached here.
 */
package com.zenvatra.backgroundvideorecorder;

import static com.zenvatra.backgroundvideorecorder.PreferenceStore.context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BackVideoPreferences {
public static int getIconType() {
		// The icon choice is stored as a string and parsed, so the default "0" yields 0, and a
		// non-numeric stored value throws NumberFormatException.
		String icon = PreferenceManager.getDefaultSharedPreferences(context).getString("preference_icon", "0");
		return Integer.parseInt(icon);
	}

	public static void setBackVideoOrientation(int video_orientation) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putInt("preference_back_video_orientation", video_orientation);
		// apply updates memory at once and writes to disk in the background, reporting no failure.
		editor.apply();
	}
	public static String getFocusMode() {
		String focus_mode = PreferenceManager.getDefaultSharedPreferences(context).getString("preference_focus", "continuous-video");
		return focus_mode;
	}
	/** How many focus modes the settings offer; 0 until the settings screen stores its defaults. */
	public static int getFocusCount() {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("preference_focus_count", 0);
	}
	public static void setFocusMode(String focus_mode) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString("preference_focus", focus_mode);
		editor.apply();
	}

	public static int getAudioSource() {
		// Stored as a string like the icon; the default "5" parses to 5.
		String audio_source = PreferenceManager.getDefaultSharedPreferences(context).getString("preference_audio", "5");
		return Integer.parseInt(audio_source);
	}
}
