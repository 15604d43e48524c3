/*
 * Reports whether the active network is connected, read through the context held in
 * PreferenceStore, which must be set before the first call.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class NetworkUtils {
    private NetworkUtils() {
    }

    static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) PreferenceStore.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
