package com.zenvatra.backgroundvideorecorder;

import android.preference.PreferenceActivity;
import java.util.ArrayList;
import java.util.List;

// Video mode helpers: one builds the video mode entry list and one checks
// and returns the mode values.
public class PreferencesActivity extends PreferenceActivity {

	private String [] loadVideoModes(){
		int modeCount = ModeHolder.loadModeCount();

        // the stored modes are used only while they match the current mode count
        if( VideoModeHolder.hasVideoModes() && modeCount == VideoModeHolder.getModeCount() ){
           return (String []) VideoModeHolder.videoModes.toArray(new String[0]);
        }else{
        	// Also reached when no modes are stored, so stale or absent modes fall back to the
        	// defaults.
        	return (String []) VideoModeHolder.defaultVideoModes.toArray(new String[0]);
        }
	}
	
	/**
	 * Always the same three labels in this order, in a new array per call.
	 */
	private String [] getVideoModeEntries(){
		List<String> entriesList = new ArrayList<String>();
		entriesList.add("Continuous video");
		entriesList.add("Auto");
		entriesList.add("Fixed");

		return (String[])entriesList.toArray(new String[0]);
	}
}
