/*
 * Watches battery broadcasts for a MainService and, at low charge, shows a warning toast, stops
 * recording, releases the recorder and stops the service, in that order.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class BatteryLowReceiver extends BroadcastReceiver {

    final MainService service;

    BatteryLowReceiver(MainService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stop the service once the battery charge drops to 5 percent or below
        if ((int) ((double) intent.getIntExtra("level", -1) / intent.getIntExtra("scale", -1) * 100.0) <= 5) {
            Toast.makeText(PreferenceStore.context, R.string.battery_low, Toast.LENGTH_LONG).show();
            service.stopRecording();
            service.releaseRecorder();
            service.stopSelf();
        }

    }
}
