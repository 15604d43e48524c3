package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: each tap starts recording in the background when nothing records and stops it
 * when it records. Until the terms are accepted it leads to the settings screen, whose start
 * gate shows them.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MainActivityClickListener(this).onClick(getWindow().getDecorView());
    }

    final void prepareAction() {
        PreferenceStore.incrementAppUseCount();
    }

    final void runAction() {
        if (!PreferenceFlags.isTermsAndConditionsAccepted()) {
            startActivity(new Intent(this, PreferencesActivity.class));
        } else if (MainService.isRunning) {
            stopService(new Intent(this, MainService.class));
        } else {
            startService(new Intent(this, MainService.class));
        }
    }
}
