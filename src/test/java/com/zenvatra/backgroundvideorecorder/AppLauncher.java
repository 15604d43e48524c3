/*
 * Walks the start chain with Robolectric: each activity is created, started and resumed in turn, a
 * finishing one hands over the next intent it started, and the printout recurses through the final
 * view tree.
 */
package com.zenvatra.backgroundvideorecorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: launches the app as the launcher does, follows the screens it
 * opens, and prints what the first screen that stays open shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The loop ends when an activity stays open, or when it finishes without starting another,
        // since getNextStartedActivity then gives null.
        while (intent != null) {
            System.out.println("Started: " + intent.getComponent().getShortClassName());
            // The class is loaded by name so that a manifest alias is built as the activity it
            // points to.
            Class<? extends Activity> type = Class.forName(resolve(app, intent)).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
        System.out.println("Showing " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
    }

    private static String resolve(Application app, Intent intent) throws Exception {
        // Only an activity-alias entry has a targetActivity; a plain activity gives null, and its
        // own class name is used.
        String target = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).targetActivity;
        return target != null ? target : intent.getComponent().getClassName();
    }

    private static void print(View view) {
        // Buttons and other TextView subclasses are printed too, but only while their visibility
        // is VISIBLE.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
