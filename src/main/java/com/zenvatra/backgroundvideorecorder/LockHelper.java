package com.zenvatra.backgroundvideorecorder;

import android.content.res.Resources;

import java.util.Arrays;

/**
 * The pro lock: an unpaid user may pick only the recording durations that the free limit of
 * RecordingPreferences.enforceMaxRecordingDuration allows.
 */
final class LockHelper {
    private LockHelper() {
    }

    static boolean isUnlocked(String key, String entry) {
        if (LicenseActivity.isPaid() || !"preference_recording_duration".equals(key)) {
            return true;
        }
        Resources resources = PreferenceStore.context.getResources();
        int index = Arrays.asList(resources.getStringArray(R.array.recording_duration_entries)).indexOf(entry);
        int duration = Integer.parseInt(resources.getStringArray(R.array.recording_duration_values)[index]);
        return duration != 0 && duration <= RecordingPreferences.FREE_MAX_RECORDING_DURATION;
    }
}
