package com.zenvatra.backgroundvideorecorder;

import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

public class PreferencesActivity extends PreferenceActivity{
	final void updateOrientationPreference() {
	    // Update orientation preference to display the current selection
        ListPreference pref = (ListPreference) findPreference("preference_orientation");
        // ListPreference stores its value as a string, so the number is converted to text. It has
        // to equal one of the list's entry values for an item to show as selected.
        pref.setValue(Integer.toString(orientationSetting
                .currentOrientation()));
	}
	
    final void openHelp() {
        // Each open method starts the target screen on top of this one, so Back returns here.
        Intent myIntent = new Intent(PreferencesActivity.this, HelpActivity.class);
        startActivity(myIntent);
    }
    
    final void openPromoApps() {
    	Intent myIntent = new Intent(PreferencesActivity.this, PromoAppsActivity.class);
		startActivity(myIntent);    	
    }

    /**
     * Private, unlike the other open methods, so only this class can call it.
     */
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
}
