/*
 * Background task that copies the text at its first URL into the promo apps store and then marks
 * the download complete; it returns true only when both were written.
 */
package com.zenvatra.backgroundvideorecorder;

import android.os.AsyncTask;

import com.crashlytics.android.Crashlytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Downloads the promo apps list and stores it; without a network it leaves the stored one. */
class PromoAppsTask extends AsyncTask<String, Void, Boolean> {
    final PreferencesActivity activity;

    PromoAppsTask(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        if (!NetworkUtils.isNetworkAvailable()) return false;
        try (InputStream in = new URL(urls[0]).openStream()) {
            ByteArrayOutputStream xml = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; chunks are appended in order
            // so the whole body is decoded once as UTF-8 afterwards.
            for (int n; (n = in.read(buffer)) > 0; ) {
                xml.write(buffer, 0, n);
            }
            PreferenceStore.setPromoAppsXml(new String(xml.toByteArray(), StandardCharsets.UTF_8));
            // The flag is set only after the text is stored, so a read that throws never marks the
            // list complete.
            PreferenceFlags.setPromoAppsComplete();
            return true;
        } catch (IOException e) {
            Crashlytics.logException(e);
            return false;
        }
    }
}
