package com.zenvatra.backgroundvideorecorder;

import android.hardware.Camera;

import java.util.Comparator;

final class CameraSizeAreaComparator implements Comparator {

    @Override
    public int compare(final Object o1, final Object o2) {
        // Both arguments must be Camera.Size, or the cast throws.
        return compareArea((Camera.Size) o1, (Camera.Size) o2);

    }

    // Orders sizes by area, largest first.
    public int compareArea(final Camera.Size left, final Camera.Size right) {
        final int leftArea = left.width * left.height;
        final int rightArea = right.width * right.height;
        // Negative when left is larger, e.g. 1920x1080 sorts before 1280x720.
        return rightArea - leftArea;
    }
}
