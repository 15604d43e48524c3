/*
 * Checked exception that callers must catch or declare, built with or without a message.
 */
package com.zenvatra.backgroundvideorecorder;

public class RecorderException extends Exception {
    public RecorderException() {
        super();
    }

    public RecorderException(String message) {
        super(message);
    }
}
