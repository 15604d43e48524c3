/*
 * Downloads one promo app's icon on a background thread and stores the decoded bitmap in that
 * app's icon field, then asks the activity's UI thread to refresh. The task returns false when the
 * network is unavailable or an I/O error occurs, and logs the error to Crashlytics.
 */
package com.zenvatra.backgroundvideorecorder;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadBitmapTask extends AsyncTask {

    final PromoAppsActivity activity;

    DownloadBitmapTask(PromoAppsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // execute(promoApp) hands in an Object[]: its first element must be a PromoAppsData.
        return downloadBitmap((PromoAppsData) objects[0]);
    }

    protected Boolean downloadBitmap(PromoAppsData... params) {
        try {
            // When offline, the task returns before any connection opens, and the app's icon field
            // is left as it was.
            if (!NetworkUtils.isNetworkAvailable()) return false;
            PromoAppsData app = params[0];
            URL url = new URL(app.iconUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream in = connection.getInputStream()) {
                // BitmapFactory.decodeStream returns null for bytes it cannot decode, so icon may
                // become null while the task still returns true.
                app.icon = BitmapFactory.decodeStream(in);
            } finally {
                // This runs even if reading or decoding fails, so the connection is always
                // released before the exception reaches the outer catch.
                connection.disconnect();
            }

            // Refresh the UI with the downloaded image
            activity.runOnUiThread(new AdapterRefreshTask(this));

            return true;
        } catch (IOException e) {
            // A malformed iconUrl lands here too, because MalformedURLException is an IOException.
            Crashlytics.logException(e);
            return false;
        }
    }
}
