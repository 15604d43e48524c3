package com.zenvatra.backgroundvideorecorder;

import android.preference.PreferenceActivity;

public class PreferencesActivity extends PreferenceActivity {

    /**
     * Returns the stored entries when the store is ready and was filled for the
     * current mode, otherwise the fallback entries.
     *
     * @return String array of entries.
     */
    private String[] loadEntries() {
        int mode = ModeSource.currentMode();
        // Because && binds tighter than ?:, an unready store and a store filled for another mode
        // both give the fallback entries.
        return EntryStore.isReady()
                && mode
                == EntryStore.storedMode()
                ? (String[]) EntryStore.matchingEntries.toArray(new String[0])
                : (String[]) EntryStore.fallbackEntries.toArray(new String[0]);
    }
}
