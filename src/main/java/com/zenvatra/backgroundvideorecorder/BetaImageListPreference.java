/*
 * A ListPreference whose dialog draws its rows through ProImageListAdapter, passing the entries,
 * their values and the index of the stored value.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * A ListPreference whose dialog shows its rows through ProImageListAdapter.
 */
public class BetaImageListPreference extends ListPreference {
    
    public BetaImageListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        String key = getKey();
        SharedPreferences sp = getSharedPreferences();
        // The stored value is read directly from SharedPreferences, falling back to getValue()
        // when the key is unset; findIndexOfValue gives -1 when the value is not among the entry
        // values.
        String val = sp.getString(key, getValue());
        int selected = findIndexOfValue(val);

        CharSequence[] entries = getEntries();
        CharSequence[] entryValues = getEntryValues();

        ProImageListAdapter adp = new ProImageListAdapter(getContext(), R.layout.pro_image_list_item, entries, entryValues, selected);
        builder.setAdapter(adp, this);

        super.onPrepareDialogBuilder(builder);
    }

}
