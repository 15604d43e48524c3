/*
 * Lists three possible time limits: none, twenty-four hours, or permanent.
 */
package com.zenvatra.backgroundvideorecorder;

public enum TimeLimit {
    None,
    TwentyFourHours,
    Permanent
}
