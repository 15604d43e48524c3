package com.zenvatra.backgroundvideorecorder;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.util.Locale;

/**
 * <b>Main preferences configuration window</b>
 */
public class PreferencesActivity extends PreferenceActivity {
	
	boolean isExpired = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Crashlytics.start(this);

		addPreferencesFromResource(R.xml.preferences);

		// finish() does not end onCreate by itself, so the return is what keeps the rest of the
		// screen from being set up when start is not allowed.
		if (!Prefs.isStartAllowed()) {
			onStartNotAllowed();
			finish();
		    return;
		}

		if (AppState.shouldLoadPromoApps()) {
			final PromoAppsTask promoAppsTask = new PromoAppsTask(this);

			// The promo list loads in a background task, so the rest of onCreate does not wait for
			// it.
			promoAppsTask.execute("http://apps.example/wp-content/uploads/2014/12/promo_apps.xml");
		}

		// The paid info dialog takes precedence, so the startup dialog shows only when the paid
		// info is not shown.
		if (Prefs.isPaid() && !AppState.promoShown) {
			showPaidInfo();
		} else if (Prefs.shouldShowStartupDialog()) {
			showStartupDialog();
		}

		String password = Prefs.getPassword();
		if (password.compareToIgnoreCase("") != 0) {
			final EditText passwordEditText = new EditText(this);
			passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

			AlertDialog dialog = new AlertDialog.Builder(this)
					.setTitle("Password")
					.setMessage("Enter password")
					.setView(passwordEditText)
					.setPositiveButton("Ok", new PasswordOkListener(this,passwordEditText,password))
					.setNegativeButton("Cancel", new DialogCancelListener(this))
					.setOnCancelListener(new DismissListener(this))
					.create();

			dialog.show();

			// Window attributes are changed after show(); a dim amount of 0.9 darkens the settings
			// behind the password prompt almost fully.
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.dimAmount=0.9f;
			dialog.getWindow().setAttributes(lp);
			dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}

		setContentView(R.layout.layout_preferences);

		final Preference videosPreference = findPreference("preference_videos");
		videosPreference.setOnPreferenceClickListener(new VideosClickListener(this));

		// icon
		ListPreference iconPreference = (ListPreference)findPreference("preference_icon");
		iconPreference.setOnPreferenceChangeListener(new IconChangeListener(this));

		// default camera
		ListPreference preference = (ListPreference)findPreference("preference_camera");
		// Entries and values must be set before setValue so that findIndexOfValue below can match
		// the stored index.
		preference.setEntries(getCameraEntries());
		preference.setEntryValues(getCameraEntryValues());
		int cameraIndex = Prefs.getCameraIndex();
		preference.setValue(Integer.toString(cameraIndex));

		String defaultCameraText = "";
		// find description of user's selected camera
		int index = preference.findIndexOfValue(Integer.toString(cameraIndex)); 
		// A stored camera index with no matching entry closes the screen; every remaining setup
		// step sits in the else branch because finish() does not stop this method.
		if (index < 0) {
			// display error since user's camera doesn't exist
			Toast.makeText(getApplicationContext(), getString(R.string.camera_error), Toast.LENGTH_LONG).show();
			finish();
		} else {
			// The index from findIndexOfValue points into the same entries array, so this is the
			// label of the stored camera.
			defaultCameraText = preference.getEntries()[index].toString();

			preference.setSummary(String.format(Locale.US, "Using %s camera", defaultCameraText.toLowerCase(Locale.US)));
			preference.setOnPreferenceChangeListener(new CameraChangeListener(this));

			refreshCameraSettings();
			// default video quality
			preference = (ListPreference)findPreference("preference_quality");
			initQualityPreference();
			preference.setOnPreferenceChangeListener(new QualityChangeListener(this));

			// slice method
			ListPreference sliceMethodPreference = (ListPreference)findPreference("preference_slice_method");
			// slice time
			ListPreference sliceTimePreference = (ListPreference)findPreference("preference_slice_time");
			// slice filesize
			ListPreference sliceFilesizePreference = (ListPreference)findPreference("preference_slice_filesize");
			// Each slice listener gets the other two slice preferences so that a change to one can
			// update the others.
			sliceMethodPreference.setOnPreferenceChangeListener(new SliceMethodListener(this,
					sliceTimePreference, sliceFilesizePreference));
			sliceTimePreference.setOnPreferenceChangeListener(new SliceTimeListener(this,
					sliceMethodPreference, sliceFilesizePreference));
			sliceFilesizePreference.setOnPreferenceChangeListener(
					new SliceFilesizeListener(this, sliceMethodPreference, sliceTimePreference));

			// maximum video duration
			preference = (ListPreference)findPreference("preference_recording_duration");
			// display currently selected duration preference
			preference.setSummary(String.format(Locale.US, "Max recording %s long",
					preference.getEntry().toString().toLowerCase(Locale.US)));
			preference.setOnPreferenceChangeListener(new DurationChangeListener(this,
					sliceMethodPreference, sliceTimePreference, sliceFilesizePreference));

			// A recording duration value of 0 is passed as the flag, and the summary also reflects
			// the current slice method, time and file size.
			setDurationSummary(
					Integer.parseInt(preference.getValue()) == 0, sliceMethodPreference.getValue(),
					sliceTimePreference.getEntry().toString(), sliceFilesizePreference.getEntry().toString());

			// orientation
			preference = (ListPreference)findPreference("preference_orientation");
			// The orientation value is read from AppState, not from Prefs.
			preference.setValue(Integer.toString(AppState.getOrientation()));
			preference.setOnPreferenceChangeListener(new OrientationChangeListener(this));

			// focus
			preference =(ListPreference) findPreference("preference_focus");
			preference.setEntries(getFocusEntries());
			preference.setEntryValues(getFocusEntryValues());
			preference.setValue(Prefs.getFocusValue());
			preference.setOnPreferenceChangeListener(new FocusChangeListener(this));

			// select video folder
			EditTextPreference fileFolderPreference =(EditTextPreference) findPreference("preference_video_folder");
			File videoFolder = new File(Prefs.getVideoFolder());
			fileFolderPreference.setText(videoFolder.getAbsolutePath());
			fileFolderPreference.setSummary("Storing videos in " + videoFolder.getAbsolutePath());
			fileFolderPreference.setOnPreferenceChangeListener(
					new VideoFolderListener(this, videosPreference));

			// save videos to external SD card
			CheckBoxPreference externalSdPreference = (CheckBoxPreference)findPreference(
				"preference_video_folder_external_sd");
			// External SD saving is offered only from API level 19; below that the option stays
			// disabled with an explanatory summary.
			if (Build.VERSION.SDK_INT < 19) {
				externalSdPreference.setSummary(R.string.external_sd_not_kitkat);
				externalSdPreference.setEnabled(false);
			} else {
				if (AppState.isExternalSdAvailable()) {
					if (Prefs.isExternalSdChecked()) {
						externalSdPreference.setSummary(R.string.external_sd_checked_kitkat);
						// While external SD saving is checked, the folder path cannot be edited.
						fileFolderPreference.setEnabled(false);
					} else {
						externalSdPreference.setSummary(R.string.external_sd_not_checked_kitkat);
					}
					// The change listener is attached only when an external SD card is available;
					// otherwise the checkbox is disabled.
					externalSdPreference.setOnPreferenceChangeListener(new ExternalSdListener(this,
							this, fileFolderPreference));
				} else {
					externalSdPreference.setSummary(R.string.external_sd_not_available_kitkat);
					externalSdPreference.setEnabled(false);
				}
			}

			EditTextPreference passwdPreference =(EditTextPreference) findPreference("preference_password");
			if (Prefs.getPassword().compareToIgnoreCase("") ==0 ) {
				passwdPreference.setSummary("Password NOT set");
			} else {
				passwdPreference.setSummary("Password is set");
			}
			passwdPreference.setOnPreferenceClickListener(new PasswordClickListener(this));
			passwdPreference.setOnPreferenceChangeListener(new PasswordChangeListener(this));

			CheckBoxPreference preferenceCheckbox =(CheckBoxPreference) findPreference("preference_hide_folder");
			preferenceCheckbox.setOnPreferenceChangeListener(new HideFolderListener(this));

			// check for update
			findViewById(R.id.btnUpdate).setOnClickListener(new UpdateClickListener(this));

			// show help dialog
			findViewById(R.id.btnShowHelp).setOnClickListener(new HelpClickListener(this));

			// show promo apps
			findViewById(R.id.btnPromoApps).setOnClickListener(new PromoAppsClickListener(this));

			// Defaults and flags are reset only when both the focus count and the orientation
			// count are zero or less.
			if (Prefs.getFocusCount() <= 0 && AppState.getOrientationCount() <= 0) {
				setDefaults();
				setFlagsDefault();
			}
		}
	}

}
