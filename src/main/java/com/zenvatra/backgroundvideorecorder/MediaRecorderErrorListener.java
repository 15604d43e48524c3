/*
 * Forwards MediaRecorder error callbacks to the owning MainService, wrapping the what and extra
 * codes in a RuntimeException passed to mediaRecorderPrepareFailed.
 */
package com.zenvatra.backgroundvideorecorder;

import android.media.MediaRecorder;

import java.util.Locale;

class MediaRecorderErrorListener implements MediaRecorder.OnErrorListener {
    final MainService service;

    MediaRecorderErrorListener(MainService service) {
        this.service = service;
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        // Only report recorder errors while the service is recording
        if (service.isRecording) {
            // Locale.US keeps the numbers in the message formatted the same on every device
            // locale.
            service.mediaRecorderPrepareFailed(new RuntimeException(String.format(Locale.US, "MediaRecorder.OnError: %d %d", what, extra)));
        }
    }
}
