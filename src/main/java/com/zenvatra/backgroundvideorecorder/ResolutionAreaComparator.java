/*
 * Orders "WIDTHxHEIGHT" strings so larger pixel areas come first, by parsing both sides and
 * subtracting their areas.
 */
package com.zenvatra.backgroundvideorecorder;

import java.util.Comparator;

final class ResolutionAreaComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        // Elements that are not Strings throw ClassCastException here.
        return compareSizes((String) lhs, (String) rhs);
    }

    // Sorts "WIDTHxHEIGHT" strings by descending pixel area.
    public int compareSizes(String lhs, String rhs) {
        String[] parts = lhs.split("x");
        int lhsWidth = Integer.parseInt(parts[0]);
        int lhsHeight = Integer.parseInt(parts[1]);

        parts = rhs.split("x");
        int rhsWidth = Integer.parseInt(parts[0]);
        int rhsHeight = Integer.parseInt(parts[1]);

        // For lhs "1280x720" and rhs "1920x1080", this gives 2073600 - 921600 = 1152000, which is
        // positive, so 1280x720 sorts after 1920x1080.
        return rhsWidth * rhsHeight - lhsWidth * lhsHeight;
    }
}
