package com.zenvatra.backgroundvideorecorder;

import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;
import java.util.Locale;

public class PreferencesActivity extends PreferenceActivity {


    final void updateVideosSummary(){
        Preference videosPreference = findPreference("preference_videos");
        int videosCount = recordingStore.countVideos();

        // Locale.US keeps the count in ASCII digits whatever the device locale.
        videosPreference.setSummary(String.format(Locale.US,"%d videos recorded. Click to view.",videosCount));

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume so recordings made while away show in the count.
        updateVideosSummary();



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Nothing recorded and nothing pending yet: hint at how to make the first recording
        if(pendingStore.countPending()==0&&recordingStore.countVideos()==0){
            // Uses the application context because super.onBackPressed has already started
            // finishing this activity.
            Toast.makeText(getApplicationContext(),getString(R.string.first_recording),Toast.LENGTH_LONG).show();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        recordingStore.close();
    }
}
