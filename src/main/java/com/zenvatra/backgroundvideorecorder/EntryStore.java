package com.zenvatra.backgroundvideorecorder;

import android.hardware.Camera;
import android.media.CamcorderProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The quality entries and values of the camera they were filled for: its camcorder profiles,
 * then its video sizes, largest first, as values from FIRST_SIZE_QUALITY on.
 */
final class EntryStore {
    static final int[] PROFILE_QUALITIES = {CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_1080P,
            CamcorderProfile.QUALITY_720P, CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_CIF,
            CamcorderProfile.QUALITY_QVGA, CamcorderProfile.QUALITY_LOW};
    static final String[] PROFILE_NAMES = {"High", "1080p", "720p", "480p", "CIF", "QVGA", "Low"};
    static final int FIRST_SIZE_QUALITY = 201;

    static final List<String> matchingEntries = new ArrayList<String>();
    static final List<String> matchingValues = new ArrayList<String>();
    static final List<String> fallbackEntries = Arrays.asList("High", "Low");
    static final List<String> fallbackValues = Arrays.asList("1", "0");
    private static int storedCamera = -1;

    private EntryStore() {
    }

    static synchronized void fill(int cameraId, List<String> entries, List<String> values) {
        matchingEntries.clear();
        matchingEntries.addAll(entries);
        matchingValues.clear();
        matchingValues.addAll(values);
        storedCamera = cameraId;
    }

    static boolean isReady() {
        return !matchingEntries.isEmpty();
    }

    static int storedCamera() {
        return storedCamera;
    }

    /** The camera's video sizes (its preview sizes where it lists none), largest first. */
    static List<Camera.Size> sortedVideoSizes(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedVideoSizes();
        if (sizes == null) {
            sizes = parameters.getSupportedPreviewSizes();
        }
        sizes = sizes == null ? new ArrayList<Camera.Size>() : new ArrayList<Camera.Size>(sizes);
        Collections.sort(sizes, new CameraSizeAreaComparator());
        return sizes;
    }
}
