/*
 * Fills the preference's dialog with IconImageArrayAdapter rows and pre-checks the entry whose
 * value is stored under this preference's key.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.widget.ListAdapter;

// shows each entry of the list dialog together with an icon.
public class IconImageListPreference extends ListPreference
{
    public IconImageListPreference(Context aContext, AttributeSet aAttrs)
    {
        super(aContext, aAttrs);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder aBuilder)
    {
        String aKey = getKey();
        // If nothing is stored, the value "1" is used. findIndexOfValue returns -1 when no entry
        // has that value, so no row is checked.
        int aVal = findIndexOfValue(getSharedPreferences().getString(aKey, "1"));
        ListAdapter aAdapter = new IconImageArrayAdapter(getContext(), R.layout.icon_image_list_item, getEntries(), aVal);
        // Passing this as the listener sends row taps to ListPreference's own click handling.
        aBuilder.setAdapter(aAdapter, this);

        super.onPrepareDialogBuilder(aBuilder);
    }
}
