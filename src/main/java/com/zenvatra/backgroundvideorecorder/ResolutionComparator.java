/*
 * Each comparison re-parses both strings; equal areas give 0, so ties keep their order under a
 * stable sort.
 */
package com.zenvatra.backgroundvideorecorder;

import java.util.Comparator;

/** Orders "WIDTHxHEIGHT" strings by pixel area, largest first. */
final class ResolutionComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        String[] split = o1.split("x");
        int w = Integer.parseInt(split[0]);
        int h = Integer.parseInt(split[1]);
        int area1 = w * h;
        split = o2.split("x");
        w = Integer.parseInt(split[0]);
        h = Integer.parseInt(split[1]);
        int area2 = w * h;
        // Subtracting area1 from area2 gives descending order: 1920x1080 against 1280x720 gives
        // 921600 - 2073600, a negative result that puts 1920x1080 first.
        return area2 - area1;
    }
}
