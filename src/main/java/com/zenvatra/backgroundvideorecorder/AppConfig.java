package com.zenvatra.backgroundvideorecorder;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Shows the launcher entry of the chosen icon (preference_icon) and hides the others. */
final class AppConfig {
    static final String[] LAUNCHERS = {"LauncherDefault", "LauncherBook", "LauncherEmail", "LauncherFlashlight"};

    private AppConfig() {
    }

    static void initialize() {
        Context context = PreferenceStore.context;
        int icon = BackVideoPreferences.getIconType();
        for (int i = 0; i < LAUNCHERS.length; i++) {
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, context.getPackageName() + "." + LAUNCHERS[i]),
                    i == icon ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }
}
