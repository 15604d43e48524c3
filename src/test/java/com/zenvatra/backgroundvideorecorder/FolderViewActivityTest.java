package com.zenvatra.backgroundvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FolderViewActivityTest {
    private Application app;
    private File folder;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Camera.CameraInfo back = new Camera.CameraInfo();
        ShadowCamera.addCameraInfo(0, back);
        PreferenceFlags.setTermsAndConditionsAccepted();
        folder = new File(app.getFilesDir(), "videos");
        assertTrue(folder.mkdirs());
        for (String name : new String[] {"2024-01-02 03-04-05.mp4", "2024-01-02 03-04-06.mp4", "2024-01-03 15-00-00.mp4", "notes.txt"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                out.write(new byte[1536]);
            }
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preference_video_folder", folder.getAbsolutePath()).commit();
    }

    private PreferencesActivity openSettings() {
        Intent intent = new Intent(app, PreferencesActivity.class).putExtra("skip_app_rate_activity", true);
        return Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
    }

    private FolderViewActivity openFromSettings() {
        PreferencesActivity settings = openSettings();
        Preference videos = settings.findPreference("preference_videos");
        videos.getOnPreferenceClickListener().onPreferenceClick(videos);
        return Robolectric.buildActivity(FolderViewActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listsTheRecordingsAndDeletesTheCheckedOnesAfterConfirming() {
        FolderViewActivity activity = openFromSettings();
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Jan 02 3:04:05 AM\t\t\t1.5 kB", ((TextView) row(list, 0).findViewById(R.id.textView)).getText().toString());

        Button delete = activity.findViewById(R.id.btnDelete);
        assertFalse(delete.isEnabled());
        CheckBox first = row(list, 0).findViewById(R.id.checkBox);
        first.performClick();
        assertTrue(delete.isEnabled());
        first.performClick();
        assertFalse(delete.isEnabled());
        row(list, 0).findViewById(R.id.checkBox).performClick();
        row(list, 2).findViewById(R.id.checkBox).performClick();

        delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(app.getString(R.string.delete_body, 2), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, folder.list().length);

        delete.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("2024-01-02 03-04-06.mp4", "notes.txt"), Arrays.asList(sorted(folder.list())));
        list = activity.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(activity.findViewById(R.id.btnDelete).isEnabled());
    }

    private static String[] sorted(String[] names) {
        Arrays.sort(names);
        return names;
    }

    @Test
    public void aTapPlaysTheVideo() {
        FolderViewActivity activity = openFromSettings();
        ListView list = activity.findViewById(R.id.listView);
        list.performItemClick(row(list, 1), 1, 1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/mp4", play.getType());
        assertEquals(new File(folder, "2024-01-02 03-04-06.mp4").getAbsolutePath(), play.getData().getPath());
    }

    @Test
    public void hidingRenamesEveryVideoAndUnhidingRestoresThem() {
        PreferencesActivity settings = openSettings();
        Preference hide = settings.findPreference("preference_hide_folder");
        assertTrue(hide.getOnPreferenceChangeListener().onPreferenceChange(hide, true));
        assertEquals(Arrays.asList("2024-01-02 03-04-05.mp4.renamed", "2024-01-02 03-04-06.mp4.renamed",
                "2024-01-03 15-00-00.mp4.renamed", "notes.txt"), Arrays.asList(sorted(folder.list())));
        assertTrue(hide.getOnPreferenceChangeListener().onPreferenceChange(hide, false));
        assertEquals(Arrays.asList("2024-01-02 03-04-05.mp4", "2024-01-02 03-04-06.mp4",
                "2024-01-03 15-00-00.mp4", "notes.txt"), Arrays.asList(sorted(folder.list())));

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("preference_video_folder", new File(folder, "missing").getAbsolutePath()).commit();
        assertFalse(hide.getOnPreferenceChangeListener().onPreferenceChange(hide, true));
    }
}
