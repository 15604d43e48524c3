/*
 * Checks the cold start of a new user: the application is in place, the launcher activity counts a
 * use and hands over to settings, and settings sends the user to the terms.
 */
package com.zenvatra.backgroundvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsTheAppAndLeadsANewUserToTheTerms() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // The application installs itself as the store's context, the same one NetworkUtils reads.
        assertSame(app, PreferenceStore.context);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // MainActivity finishes during setup, having counted exactly one use.
        assertTrue(main.isFinishing());
        assertEquals(1, PreferenceStore.getAppUseCount());

        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), settings.getComponent().getClassName());
        PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class, settings).setup().get();
        // With the terms not yet accepted, settings closes at once and starts the terms screen.
        assertTrue(preferences.isFinishing());
        assertEquals(TermsAndConditionsActivity.class.getName(),
                shadowOf(preferences).getNextStartedActivity().getComponent().getClassName());
    }
}
