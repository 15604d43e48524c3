/*
 * A list preference whose choice dialog is filled through a ProImageAdapter rather than the plain
 * entry list; the adapter gets the entries, the position of the stored value and the preference
 * key.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

public class ProImageListPreference extends ListPreference {
	public ProImageListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		String keyValue = this.getKey();
		// When nothing is stored under the key, "1" is looked up instead; if a value matches no
		// entry value, findIndexOfValue gives -1.
		String currentValue = this.getSharedPreferences().getString(keyValue, "1");

		int selectedPosition = this.findIndexOfValue(currentValue);

		ProImageAdapter proImageListAdapter = new ProImageAdapter(this.getContext(), R.layout.pro_image_list_item, this.getEntries(), selectedPosition, keyValue);
		// Passing this as the listener lets ListPreference handle the tapped row.
		builder.setAdapter(proImageListAdapter, this);
		
		// The base setup still runs after the adapter is set.
		super.onPrepareDialogBuilder(builder);
	}
}
