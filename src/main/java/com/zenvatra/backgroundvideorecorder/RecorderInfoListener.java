/*
 * Handles MediaRecorder limit events for the service: each reached limit ends the current
 * recording, then either a new recording starts or the service stops.
 */
package com.zenvatra.backgroundvideorecorder;

import android.media.MediaRecorder;

class RecorderInfoListener implements MediaRecorder.OnInfoListener {

    final MainService service;

    RecorderInfoListener(MainService service) {
        this.service = service;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            service.stopRecording();
            // A mode of 0 starts the next recording; anything else ends the service
            if (RecordingPreferences.getRecordingDuration() == 0) {
                service.startRecording();
            } else {
                service.stopSelf();
            }
        } else if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            // A size limit always restarts recording, whatever the duration setting; any other
            // info code is ignored.
            service.stopRecording();
            service.startRecording();
        }
    }
}
