package com.zenvatra.backgroundvideorecorder;

import android.hardware.Camera;

/** The cameras the device has, and whether the chosen one's flash was found. */
final class CameraFeatures {
    static boolean frontFlashSupported;
    static boolean backFlashSupported;

    private CameraFeatures() {
    }

    static boolean hasMultipleCameras() {
        return Camera.getNumberOfCameras() > 1;
    }

    static boolean hasFrontCamera() {
        return getFrontCameraId() >= 0;
    }

    static boolean hasBackCamera() {
        return getBackCameraId() >= 0;
    }

    static int getFrontCameraId() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    static int getBackCameraId() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }
}
