package com.zenvatra.backgroundvideorecorder;

import android.hardware.Camera;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// This part holds the focus mode list and the logic that enables or disables the slice
// and flashlight preferences.
@SuppressWarnings("deprecation")
public class PreferencesActivity extends PreferenceActivity
{
	/**
	 * The array keeps the order the values are added in.
	 */
	private String[] getFocusModeValues()
	{
		List<String> vals = new ArrayList<String>();
		vals.add("continuous-video");
		vals.add(Camera.Parameters.FOCUS_MODE_AUTO);
		vals.add(Camera.Parameters.FOCUS_MODE_FIXED);

		return vals.toArray(new String[0]);
	}

	/**
	 * Any sliceMethod other than "disabled" or "time", matched ignoring case, is treated as
	 * slicing by file size. sliceMethod must not be null, and all three preference keys must
	 * exist, or this throws.
	 */
	final void updateSliceSettings(boolean isInfiniteDuration, String sliceMethod, String sliceTime, String sliceFileSize)
	{
		ListPreference splitMethod = (ListPreference) findPreference("preference_slice_method");
		ListPreference sliceTimeDelta = (ListPreference) findPreference("preference_slice_time");
		ListPreference sliceFileSizeDelta = (ListPreference) findPreference("preference_slice_filesize");

		// If duration isn't infinite, video slice isn't supported
		if (!isInfiniteDuration)
		{
			splitMethod.setSummary("Feature only available when Recording Duration is set to 'No Limit'");
			splitMethod.setEnabled(false);
			sliceTimeDelta.setEnabled(false);
			sliceFileSizeDelta.setEnabled(false);
			// Returning here leaves all three preferences disabled, so no slice branch below can
			// re-enable them.
			return;
		}

		// Enable video slicing by time/size
		if (sliceMethod.compareToIgnoreCase("disabled") == 0)
		{
			splitMethod.setSummary("Video file slice disabled");
			splitMethod.setEnabled(true);
			sliceTimeDelta.setEnabled(false);
			sliceFileSizeDelta.setEnabled(false);
		}
		else if (sliceMethod.compareToIgnoreCase("time") == 0)
		{
			splitMethod.setSummary(String.format(Locale.US, "Video files will be sliced every %s", sliceTime));
			splitMethod.setEnabled(true);
			sliceTimeDelta.setEnabled(true);
			sliceFileSizeDelta.setEnabled(false);
		}
		else
		{
			splitMethod.setSummary(String.format(Locale.US, "Video files will be sliced every %s", sliceFileSize));
			splitMethod.setEnabled(true);
			sliceTimeDelta.setEnabled(false);
			sliceFileSizeDelta.setEnabled(true);
		}
	}

	/**
	 * The && is evaluated before the ?:, so the front flash flag is used only when there are
	 * several cameras and the front one is selected. Every other case uses the back flash flag.
	 */
	final void updateFlashlightPreference()
	{
		// Flash support depends on which camera the recorder is set to use
		boolean enable = CameraFeatures.hasMultipleCameras()
				&& RecorderSettings.getCameraId() == CameraFeatures.getFrontCameraId()
				? CameraFeatures.frontFlashSupported
				: CameraFeatures.backFlashSupported;

		CheckBoxPreference flashlightPreference = (CheckBoxPreference) findPreference("preference_flashlight");
		flashlightPreference.setEnabled(enable);
	}
}
