/*
 * Builds the app's settings screen. On create it first checks that the terms are accepted, may
 * fetch promo apps and open a promo, rating or ad screen, asks for a stored password, and then
 * wires each preference to a listener object that receives this activity. The chosen camera drives
 * most of the screen: refreshCameraSettings fills EntryStore with quality entries and records
 * flash support, and updateQualityPreference and updateFlashlightPreference read those results, so
 * refreshCamera runs them in that order. The three slice preferences are switched on or off
 * together by updateSliceSettings. stopRecording and startRecording share the restartRecording
 * field, so a recording that was running before a change is started again afterward.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;
import billing.util.IabHelper;
import com.crashlytics.android.Crashlytics;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <b>Main preferences configuration window</b>
 */
public class PreferencesActivity extends PreferenceActivity {
	
	boolean isExpired = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Crash reporting starts before any other setup, so exceptions logged later, as in
		// refreshCameraSettings, have somewhere to go.
		Crashlytics.start(this);
		// The free limit applies before the duration list reads its value.
		if (!LicenseActivity.isPaid()) RecordingPreferences.enforceMaxRecordingDuration();

		// Must come before every findPreference call below, which find nothing until the
		// preference hierarchy is loaded.
		addPreferencesFromResource(R.xml.preferences);

		// Without accepted terms the terms screen opens and this one finishes; the return keeps
		// the rest of the setup from running on a finishing activity.
		if (!PreferenceFlags.isTermsAndConditionsAccepted()) {
			openTermsAndConditions();
			finish();
		    return;
		}

		if (PreferenceHelper.isPromoAppsIncomplete()) {
			final PromoAppsTask promoAppsTask = new PromoAppsTask(this);

			promoAppsTask.execute("http://apps.example/wp-content/uploads/2014/12/promo_apps.xml");
		}

		// Only the first matching branch runs: a paid user who has not yet seen the alert gets it,
		// otherwise the rating screen unless the intent extra skips it, otherwise an unpaid user
		// gets the ad screen.
		if (LicenseActivity.isPaid() && !AppState.promoShown) {
			showPreferencesAlert();
		} else if (PreferenceFlags.isAppRateIncomplete() && !getIntent().getBooleanExtra("skip_app_rate_activity", false)) {
			openAppRate();
		} else if (!LicenseActivity.isPaid()) {
			startActivity(new Intent(this, AdActivity.class));
		}

		String password = AppPreferences.getPassword();
		// compareToIgnoreCase against "" is nonzero for any non-empty text, so the password dialog
		// appears only when a password is stored.
		if (password.compareToIgnoreCase("") != 0) {
			final EditText passwordEditText = new EditText(this);
			// The text class combined with the password variation masks the typed characters.
			passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

			// Ok hands the typed text and the stored password to PasswordCheckListener; Cancel and
			// a back-button cancel go to separate listeners that also receive this activity.
			AlertDialog dialog = new AlertDialog.Builder(this)
					.setTitle("Password")
					.setMessage("Enter password")
					.setView(passwordEditText)
					.setPositiveButton("Ok", new PasswordCheckListener(this,passwordEditText,password))
					.setNegativeButton("Cancel", new PreferencesDialogListener(this))
					.setOnCancelListener(new FinishOnCancelListener(this))
					.create();

			dialog.show();

			// A dim of 0.9 with FLAG_DIM_BEHIND leaves the settings behind the dialog mostly
			// hidden until the password is handled.
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.dimAmount=0.9f;
			dialog.getWindow().setAttributes(lp);
			dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}

		// This layout holds the btnUpdate, btnShowHelp and btnPromoApps views that findViewById
		// looks up further down.
		setContentView(R.layout.layout_preferences);

		final Preference videosPreference = findPreference("preference_videos");
		videosPreference.setOnPreferenceClickListener(new ActivityPreferenceClickListener(this));

		// icon
		ListPreference iconPreference = (ListPreference)findPreference("preference_icon");
		iconPreference.setOnPreferenceChangeListener(new IconChangeListener(this));

		// default camera
		ListPreference preference = (ListPreference)findPreference("preference_camera");
		// Entries and values are built in the same order under the same checks, so index i of one
		// matches index i of the other; a device with both cameras gets entries [Front, Back] and
		// values [front id, back id].
		preference.setEntries(getCameraOptions());
		preference.setEntryValues(getCameraEntryValues());
		int cameraIndex = PreferenceStore.getCameraPref();
		preference.setValue(Integer.toString(cameraIndex));

		String defaultCameraText = "";
		// find description of user's selected camera
		int index = preference.findIndexOfValue(Integer.toString(cameraIndex)); 
		// An index of -1 means the stored camera id is not among the values; the activity
		// finishes, and because everything else sits in the else branch, no further listeners are
		// set.
		if (index < 0) {
			// display error since user's camera doesn't exist
			Toast.makeText(getApplicationContext(), getString(R.string.camera_error), Toast.LENGTH_LONG).show();
			finish();
		} else {
			defaultCameraText = preference.getEntries()[index].toString();

			// An entry of "Back" gives the summary "Using back camera".
			preference.setSummary(String.format(Locale.US, "Using %s camera", defaultCameraText.toLowerCase(Locale.US)));
			preference.setOnPreferenceChangeListener(new CameraPreferenceListener(this));

			// refreshCameraSettings must run first, because it sets the flash flags and fills
			// EntryStore, which the two calls after it read.
			refreshCameraSettings();
			updateFlashlightPreference();
			// default video quality
			preference = (ListPreference)findPreference("preference_quality");
			// updateQualityPreference looks up the quality preference itself; the local reference
			// above is only used to attach the listener.
			updateQualityPreference();
			preference.setOnPreferenceChangeListener(new QualityChangeListener(this));

			// slice method
			ListPreference sliceMethodPreference = (ListPreference)findPreference("preference_slice_method");
			// slice time
			ListPreference sliceTimePreference = (ListPreference)findPreference("preference_slice_time");
			// slice filesize
			ListPreference sliceFilesizePreference = (ListPreference)findPreference("preference_slice_filesize");
			// Each slice listener receives the other two slice preferences, so a change to one can
			// update the others.
			sliceMethodPreference.setOnPreferenceChangeListener(new SliceMethodListener(this,
					sliceTimePreference, sliceFilesizePreference));
			sliceTimePreference.setOnPreferenceChangeListener(new ListPreferenceChangeListener(this,
					sliceMethodPreference, sliceFilesizePreference));
			sliceFilesizePreference.setOnPreferenceChangeListener(
					new SummaryChangeListener(this, sliceMethodPreference, sliceTimePreference));

			// maximum video duration
			preference = (ListPreference)findPreference("preference_recording_duration");
			// display currently selected duration preference
			preference.setSummary(String.format(Locale.US, "Max recording %s long",
					preference.getEntry().toString().toLowerCase(Locale.US)));
			preference.setOnPreferenceChangeListener(new RecordingLimitListener(this,
					sliceMethodPreference, sliceTimePreference, sliceFilesizePreference));

			// A duration value of "0" counts as no limit, the only case where slicing is offered;
			// time and size are passed as entry text because they only appear in the summary.
			updateSliceSettings(
					Integer.parseInt(preference.getValue()) == 0, sliceMethodPreference.getValue(),
					sliceTimePreference.getEntry().toString(), sliceFilesizePreference.getEntry().toString());

			// orientation
			preference = (ListPreference)findPreference("preference_orientation");
			// The orientation value is the one stored for the chosen camera.
			preference.setValue(Integer.toString(PreferenceHelper.getVideoOrientation()));
			preference.setOnPreferenceChangeListener(new PreferencesChangeListener(this));

			// focus
			preference =(ListPreference) findPreference("preference_focus");
			// Entries and values pair by index: "Continuous video" with "continuous-video", "Auto"
			// with FOCUS_MODE_AUTO, "Fixed" with FOCUS_MODE_FIXED.
			preference.setEntries(getVideoModeEntries());
			preference.setEntryValues(getFocusModeValues());
			preference.setValue(BackVideoPreferences.getFocusMode());
			preference.setOnPreferenceChangeListener(new PreferenceChangeListener(this));

			// select video folder
			EditTextPreference fileFolderPreference =(EditTextPreference) findPreference("preference_video_folder");
			// Wrapping the stored path in a File gives the absolute path used for both the text
			// and the summary.
			File videoFolder = new File(PreferenceStore.getVideoFolderPath());
			fileFolderPreference.setText(videoFolder.getAbsolutePath());
			fileFolderPreference.setSummary("Storing videos in " + videoFolder.getAbsolutePath());
			fileFolderPreference.setOnPreferenceChangeListener(
					new StoragePathChangeListener(this, videosPreference));

			// save videos to external SD card
			CheckBoxPreference externalSdPreference = (CheckBoxPreference)findPreference(
				"preference_video_folder_external_sd");
			// The external SD option needs KitKat or later; before that it is disabled with an
			// explaining summary.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				externalSdPreference.setSummary(R.string.external_sd_not_kitkat);
				externalSdPreference.setEnabled(false);
			} else {
				// The option is offered only when an external SD folder is found; while it is
				// checked, the folder text field is disabled.
				if (StorageUtils.getExternalSdFolder(this) != null) {
					if (PreferenceStore.isVideoFolderExternalSd()) {
						externalSdPreference.setSummary(R.string.external_sd_checked_kitkat);
						fileFolderPreference.setEnabled(false);
					} else {
						externalSdPreference.setSummary(R.string.external_sd_not_checked_kitkat);
					}
					externalSdPreference.setOnPreferenceChangeListener(new ExternalSdListener(this,
							this, fileFolderPreference));
				} else {
					externalSdPreference.setSummary(R.string.external_sd_not_available_kitkat);
					externalSdPreference.setEnabled(false);
				}
			}

			EditTextPreference passwdPreference =(EditTextPreference) findPreference("preference_password");
			// The summary tells only whether a password exists, never its text.
			if (AppPreferences.getPassword().compareToIgnoreCase("") ==0 ) {
				passwdPreference.setSummary("Password NOT set");
			} else {
				passwdPreference.setSummary("Password is set");
			}
			passwdPreference.setOnPreferenceClickListener(new EditTextPreferenceClickListener(this));
			passwdPreference.setOnPreferenceChangeListener(new PasswordPreferenceListener(this));

			CheckBoxPreference preferenceCheckbox =(CheckBoxPreference) findPreference("preference_hide_folder");
			preferenceCheckbox.setOnPreferenceChangeListener(new FolderHideListener(this));

			// check for update
			findViewById(R.id.btnUpdate).setOnClickListener(new UpdateClickListener(this));

			// show help dialog
			findViewById(R.id.btnShowHelp).setOnClickListener(new PreferencesClickListener(this));

			// show promo apps
			findViewById(R.id.btnPromoApps).setOnClickListener(new PreferencesActivityClickListener(this));

			// When neither count is above zero, defaults and flags are written and the mute tip is
			// shown; setDefaults stores a focus count of 3 and the length of the orientation
			// array.
			if (BackVideoPreferences.getFocusCount() <= 0 && PreferenceHelper.getOrientationCount() <= 0) {
				setDefaults();
				setFlagsDefault();
				showMuteTip();
			}
		}
	}



  private void showMuteTip(){

    // The static flag limits the tip to one showing while it stays set; the dialog is not
    // cancelable, so only Ok dismisses it.
    if (!AppState.muteTipShown) {
      AlertDialog.Builder muteTipDialogBuilder = new AlertDialog.Builder(PreferencesActivity.this);

      muteTipDialogBuilder.setTitle(R.string.tip_mute_title)
      .setMessage(R.string.tip_mute_body)
      .setCancelable(false)
      .setPositiveButton("Ok", new DismissDialogListener(PreferencesActivity.this));

      AlertDialog muteTipDialog = muteTipDialogBuilder.create();
      muteTipDialog.show();

      AppState.muteTipShown = true;
    }
  }

  /** Stores the settings' defaults, with how many focus modes and orientations they offer. */
  private void setDefaults() {
    PreferenceStore.setCameraPref(0);
    PreferenceStore.setFrontCameraQuality(1);
    RecordingPreferences.setBackCameraQuality(1);
    PreferenceHelper.setFrontVideoOrientation(0);
    BackVideoPreferences.setBackVideoOrientation(0);
    BackVideoPreferences.setFocusMode("continuous-video");
    // List preferences keep their values as strings; a duration of "60" is not "0", so a fresh
    // install starts with a limit and slicing disabled.
    PreferenceManager.getDefaultSharedPreferences(this).edit()
    .putInt("preference_focus_count", getFocusModeValues().length)
    .putInt("preference_orientation_count", getResources().getStringArray(R.array.orientation_values).length)
    .putString("preference_recording_duration", "60")
    .putString("preference_slice_method", "disabled")
    .putString("preference_slice_time", "600")
    .putString("preference_slice_filesize", "2000")
    .putString("preference_audio", "5")
    .putString("preference_mute_method", "1")
    .putString("preference_icon", "0")
    .apply();
  }

  /** Stores the on/off flags' defaults: only vibrate is on. */
  private void setFlagsDefault() {
    // apply writes the values in the background, so the caller does not wait for the disk.
    PreferenceManager.getDefaultSharedPreferences(this).edit()
    .putBoolean("preference_flashlight", false)
    .putBoolean("preference_video_folder_external_sd", false)
    .putBoolean("preference_hide_folder", false)
    .putBoolean("preference_check_sd_space", false)
    .putBoolean("preference_show_preview", false)
    .putBoolean("preference_vibrate", true)
    .putBoolean("preference_show_notification", false)
    .putBoolean("preference_show_toast", false)
    .putBoolean("preference_check_battery", false)
    .apply();
  }

  private void showPreferencesAlert() {

    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PreferencesActivity.this);

    // Html.fromHtml renders markup in the string resources; setting promoShown after show is what
    // stops onCreate from showing the alert again.
    alertDialogBuilder.setTitle(Html.fromHtml(getString(R.string.preferences_alert_title)))
    .setMessage(Html.fromHtml(getString(R.string.preferences_alert_message)))
    .setCancelable(false)
    .setPositiveButton("Ok", new DismissDialogListener(this));

    AlertDialog alertDialog = alertDialogBuilder.create();
    alertDialog.show();
    AppState.promoShown = true;
  }


  private String[] getCameraOptions() {

    List<String> optionsList = new ArrayList<String>();

    // Front then Back, the same order getCameraEntryValues uses for the ids.
    if (CameraFeatures.hasFrontCamera()) optionsList.add("Front");
    if (CameraFeatures.hasBackCamera()) optionsList.add("Back");

    return optionsList.toArray(new String[0]);
  }



    /**
     * Returns the stored entries when the store is ready and was filled for the
     * chosen camera, otherwise the fallback entries.
     *
     * @return String array of entries.
     */
    private String[] loadEntries() {
        int cameraId = PreferenceStore.getCameraPref();
        // Because && binds tighter than ?:, an unready store and a store filled for another camera
        // both give the fallback entries.
        return EntryStore.isReady()
                && cameraId
                == EntryStore.storedCamera()
                ? EntryStore.matchingEntries.toArray(new String[0])
                : EntryStore.fallbackEntries.toArray(new String[0]);
    }


	private String [] loadVideoModes(){
		// Uses the same test as loadEntries, so entries and values both come from the matching
		// lists or both from the fallback lists.
		int cameraId = PreferenceStore.getCameraPref();

        // the stored modes are used only while they were filled for the chosen camera
        if( EntryStore.isReady() && cameraId == EntryStore.storedCamera() ){
           return EntryStore.matchingValues.toArray(new String[0]);
        }else{
        	return EntryStore.fallbackValues.toArray(new String[0]);
        }
	}
	
	private String [] getVideoModeEntries(){
		List<String> entriesList = new ArrayList<String>();
		entriesList.add("Continuous video");
		entriesList.add("Auto");
		entriesList.add("Fixed");

		return entriesList.toArray(new String[0]);
	}

	private String[] getFocusModeValues()
	{
		List<String> vals = new ArrayList<String>();
		// The first value is the literal also written as the default by setDefaults; the order
		// must match getVideoModeEntries.
		vals.add("continuous-video");
		vals.add(Camera.Parameters.FOCUS_MODE_AUTO);
		vals.add(Camera.Parameters.FOCUS_MODE_FIXED);

		return vals.toArray(new String[0]);
	}

	final void updateSliceSettings(boolean isInfiniteDuration, String sliceMethod, String sliceTime, String sliceFileSize)
	{
		ListPreference splitMethod = (ListPreference) findPreference("preference_slice_method");
		ListPreference sliceTimeDelta = (ListPreference) findPreference("preference_slice_time");
		ListPreference sliceFileSizeDelta = (ListPreference) findPreference("preference_slice_filesize");

		// If duration isn't infinite, video slice isn't supported
		if (!isInfiniteDuration)
		{
			splitMethod.setSummary("Feature only available when Recording Duration is set to 'No Limit'");
			splitMethod.setEnabled(false);
			sliceTimeDelta.setEnabled(false);
			sliceFileSizeDelta.setEnabled(false);
			return;
		}

		// Enable video slicing by time/size
		if (sliceMethod.compareToIgnoreCase("disabled") == 0)
		{
			splitMethod.setSummary("Video file slice disabled");
			splitMethod.setEnabled(true);
			sliceTimeDelta.setEnabled(false);
			sliceFileSizeDelta.setEnabled(false);
		}
		else if (sliceMethod.compareToIgnoreCase("time") == 0)
		{
			// A time entry such as "10 minutes" gives "Video files will be sliced every 10
			// minutes".
			splitMethod.setSummary(String.format(Locale.US, "Video files will be sliced every %s", sliceTime));
			splitMethod.setEnabled(true);
			sliceTimeDelta.setEnabled(true);
			sliceFileSizeDelta.setEnabled(false);
		}
		else
		{
			splitMethod.setSummary(String.format(Locale.US, "Video files will be sliced every %s", sliceFileSize));
			splitMethod.setEnabled(true);
			sliceTimeDelta.setEnabled(false);
			sliceFileSizeDelta.setEnabled(true);
		}
	}

	final void updateFlashlightPreference()
	{
		// Flash support depends on which camera the recorder is set to use
		boolean enable = CameraFeatures.hasMultipleCameras()
				&& PreferenceStore.getCameraPref() == CameraFeatures.getFrontCameraId()
				? CameraFeatures.frontFlashSupported
				: CameraFeatures.backFlashSupported;

		CheckBoxPreference flashlightPreference = (CheckBoxPreference) findPreference("preference_flashlight");
		flashlightPreference.setEnabled(enable);
	}


	// Fills the video quality list with its entries and values, selects the stored
	// quality and shows it in the summary, or reports a camera error when the list is empty.
	final void updateQualityPreference() {
		ListPreference listPreference;
		String qualityEntry;
		int qualityIndex;
		int currentQuality;
		listPreference = (ListPreference) findPreference("preference_quality");
		// Each loadEntries or loadVideoModes call builds a new array from EntryStore, so the
		// length checks below see the same lists that were just set.
		listPreference.setEntries(loadEntries());
		listPreference.setEntryValues(loadVideoModes());
		if ((loadEntries().length > 0) && (loadVideoModes().length > 0)) {
			currentQuality = PreferenceStore.getCameraQuality();
			listPreference.setValue(Integer.toString(currentQuality));
			qualityIndex = listPreference.findIndexOfValue(Integer
					.toString(currentQuality));
			// When the stored quality is not among the values, the first value is stored and
			// selected, and index 0 supplies the summary; the values are integer strings, so
			// parseInt succeeds on them.
			if (qualityIndex == -1) {
				Toast.makeText(getApplicationContext(),
						getString(R.string.quality_error), Toast.LENGTH_LONG)
						.show();
				qualityIndex = 0;
				// Fall back to the first available quality value
				currentQuality = Integer.parseInt(loadVideoModes()[0]);
				PreferenceStore.setCameraQuality(currentQuality);
				listPreference.setValue(Integer.toString(currentQuality));
			}
			qualityEntry = listPreference.getEntries()[qualityIndex].toString();
			listPreference.setSummary(String.format(Locale.US,
					"Storing %s quality videos", qualityEntry.toLowerCase(Locale.US)));
		} else {
			// With no entries or values the summary shows the camera error and the list keeps no
			// selection.
			Toast.makeText(getApplicationContext(),
					getString(R.string.camera_error), Toast.LENGTH_LONG).show();
			listPreference.setSummary(R.string.camera_error);
		}
	}


	final void updateOrientationPreference() {
	    // Update orientation preference to display the current selection
        ListPreference pref = (ListPreference) findPreference("preference_orientation");
        // Reads the orientation stored for the current camera, so refreshCamera shows the right
        // one after a camera change.
        pref.setValue(Integer.toString(PreferenceHelper
                .getVideoOrientation()));
	}
	
    final void openHelp() {
        Intent myIntent = new Intent(PreferencesActivity.this, HelpActivity.class);
        startActivity(myIntent);
    }
    
    final void openPromoApps() {
    	Intent myIntent = new Intent(PreferencesActivity.this, PromoAppsActivity.class);
		startActivity(myIntent);    	
    }

    private void openAppRate() {
    	Intent myIntent = new Intent(PreferencesActivity.this, AppRateActivity.class);
		startActivity(myIntent);    	
    }

    private void openTermsAndConditions() {
    	Intent myIntent = new Intent(PreferencesActivity.this, TermsAndConditionsActivity.class);
		startActivity(myIntent);    	    	
    }    

    final void openLicense() {
    	Intent myIntent = new Intent(PreferencesActivity.this, LicenseActivity.class);
		startActivity(myIntent);     
    }
    
    final void openFolderView() {
    	Intent myIntent = new Intent(PreferencesActivity.this, FolderViewActivity.class);
		startActivity(myIntent);     
    }    



    final void updateVideosSummary(){
        Preference videosPreference = findPreference("preference_videos");
        // Counted again on each resume, so the number stays current after returning from another
        // screen such as the videos list.
        int videosCount = StorageUtils.countVideos(new File(PreferenceStore.getVideoFolderPath()));

        videosPreference.setSummary(String.format(Locale.US,"%d videos recorded. Click to view.",videosCount));

    }

    @Override
    protected void onResume() {
        super.onResume();

        updateVideosSummary();



    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; the toast uses the application context, so it can still
        // show as this screen leaves.
        super.onBackPressed();

        // Nothing recorded and nothing pending yet: hint at how to make the first recording
        if(!MainService.isRunning&&StorageUtils.countVideos(new File(PreferenceStore.getVideoFolderPath()))==0){
            Toast.makeText(getApplicationContext(),getString(R.string.first_recording),Toast.LENGTH_LONG).show();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


	boolean preferenceChangeAccepted;
	/**
	 * Set by stopRecording and read by startRecording, so a recording is restarted only if it was
	 * running when stopped.
	 */
	private boolean restartRecording;

	private String[] getCameraEntryValues() {
		List<String> valuesList = new ArrayList<String>();
		// Values are camera ids as strings, in the same Front then Back order as getCameraOptions.
		if (CameraFeatures.hasFrontCamera()) valuesList.add(Integer.toString(CameraFeatures.getFrontCameraId()));
		if (CameraFeatures.hasBackCamera()) valuesList.add(Integer.toString(CameraFeatures.getBackCameraId()));
		return valuesList.toArray(new String[0]);
	}

	/**
	 * Fills the quality entry store for the chosen camera from its camcorder profiles and its
	 * video sizes (largest first, values over 200), and reads whether it has a flash.
	 */
	final void refreshCameraSettings() {
		int cameraId = PreferenceStore.getCameraPref();
		List<String> entries = new ArrayList<String>();
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < EntryStore.PROFILE_QUALITIES.length; i++) {
			// Only qualities that have a camcorder profile for this camera are listed, each with
			// its quality constant as value.
			if (CamcorderProfile.hasProfile(cameraId, EntryStore.PROFILE_QUALITIES[i])) {
				entries.add(EntryStore.PROFILE_NAMES[i]);
				values.add(Integer.toString(EntryStore.PROFILE_QUALITIES[i]));
			}
		}
		boolean hasFlash = false;
		try {
			// The camera is released right after its parameters are read, so it is not held while
			// the screen stays open.
			Camera camera = Camera.open(cameraId);
			Camera.Parameters parameters = camera.getParameters();
			camera.release();
			List<String> flashModes = parameters.getSupportedFlashModes();
			// Only torch mode counts as a flash; getSupportedFlashModes returns null when the
			// camera has none.
			hasFlash = flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH);
			List<Camera.Size> sizes = EntryStore.sortedVideoSizes(parameters);
			for (int i = 0; i < sizes.size(); i++) {
				entries.add(String.format(Locale.US, "%dx%d", sizes.get(i).width, sizes.get(i).height));
				// Size values follow on from FIRST_SIZE_QUALITY in sorted order, so the third size
				// gets FIRST_SIZE_QUALITY + 2.
				values.add(Integer.toString(EntryStore.FIRST_SIZE_QUALITY + i));
			}
		} catch (RuntimeException e) {
			Crashlytics.logException(e);
		}
		// Any id other than the front camera's sets the back flag.
		if (cameraId == CameraFeatures.getFrontCameraId()) CameraFeatures.frontFlashSupported = hasFlash;
		else CameraFeatures.backFlashSupported = hasFlash;
		EntryStore.fill(cameraId, entries, values);
	}

	final void refreshCamera() {
		// The store must be filled before quality, orientation and flash are updated from it.
		refreshCameraSettings();
		updateQualityPreference();
		updateOrientationPreference();
		updateFlashlightPreference();
	}

	/** Stops a running recording, so that startRecording starts it again. */
	final void stopRecording() {
		// The service is stopped only when it was running, and that state is kept for
		// startRecording.
		restartRecording = MainService.isRunning;
		if (restartRecording) stopService(new Intent(this, MainService.class));
	}

	final void startRecording() {
		if (restartRecording) startService(new Intent(this, MainService.class));
	}

	final void updateExternalSdPreference() {
		EditTextPreference folderPreference = (EditTextPreference) findPreference("preference_video_folder");
		if (PreferenceStore.isVideoFolderExternalSd()) {
			// With external SD selected, the text shows the SD folder; the summary always shows
			// the stored video folder path.
			folderPreference.setText(StorageUtils.getExternalSdFolder(this).getAbsolutePath());
		}
		folderPreference.setSummary("Storing videos in " + PreferenceStore.getVideoFolderPath());
	}

	final void restorePurchases() {
		// The helper is kept in LicenseActivity's static field, and the setup result goes to
		// BillingSetupListener.
		LicenseActivity.helper = new IabHelper(this, LicenseKeys.current.getKey());
		LicenseActivity.helper.start(new BillingSetupListener());
	}
}
