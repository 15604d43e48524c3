/*
 * Draws each entry of a list dialog as a row with an icon and a checkable label, and ticks only
 * the row at the index given to the constructor. The entry text picks the icon by a
 * case-insensitive match against four app-label strings. An entry that matches none of them gets
 * no image set here.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

public class IconImageArrayAdapter extends ArrayAdapter
{
    private final LayoutInflater layoutInflater;
    /**
     * This is the row shown as checked and is fixed at construction. A value of -1 or any index
     * past the end checks no row.
     */
    private int selectedPosition = 0;

    public IconImageArrayAdapter(Context aContext, int layoutResourceId, CharSequence[] objects, int selectedIndex)
    {
        super(aContext, layoutResourceId, objects);
        selectedPosition = selectedIndex;
        // The adapter's context is cast to Activity, so building it from a non-Activity context
        // throws ClassCastException.
        layoutInflater = ((Activity) getContext()).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // A recycled row is reused as it is, and a new row is inflated only when there is none
            // to reuse.
            convertView = layoutInflater.inflate(R.layout.pro_image_list_item, parent, false);
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
        String appName = getItem(position).toString();

        if (appName.equalsIgnoreCase(getContext().getString(R.string.app_label)))
        {
            imageView.setImageResource(R.drawable.app_icon_96);
        }
        else if (appName.equalsIgnoreCase(getContext().getString(R.string.app_label_book)))
        {
            imageView.setImageResource(R.drawable.book);
        }
        else if (appName.equalsIgnoreCase(getContext().getString(R.string.app_label_email)))
        {
            imageView.setImageResource(R.drawable.email);
        }
        else if (appName.equalsIgnoreCase(getContext().getString(R.string.app_label_flashlight)))
        {
            imageView.setImageResource(R.drawable.flashlight);
        }

        CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.check);
        textView.setText(appName);
        // For example, with selectedPosition 2 only the third row shows a check, and every other
        // row is explicitly unchecked, which matters for recycled rows.
        textView.setChecked(position == selectedPosition);

        return convertView;
    }

	/**
	 * This only forwards to AppConfig.initialize and touches no adapter state.
	 */
	public static void initialize()
	{
		AppConfig.initialize();
	}
}
