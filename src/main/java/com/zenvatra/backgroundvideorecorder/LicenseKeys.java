package com.zenvatra.backgroundvideorecorder;

/** The app's in-app billing public key. None is shipped with the source: there is no key. */
final class LicenseKeys {
    static final LicenseKeys current = new LicenseKeys();

    private LicenseKeys() {
    }

    String getKey() {
        return null;
    }
}
