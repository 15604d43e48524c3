/*
 * Renders single-choice list rows from two parallel arrays, labels held by the base adapter and
 * integer strings at the same positions, checking the row at the index given at construction and
 * showing an image for qualifying values.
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

public class ProImageListAdapter extends ArrayAdapter {

	private int selectedIndex = 0;
	private final LayoutInflater inflater;
	private final CharSequence[] items;

	public ProImageListAdapter(Context context, int textViewResourceId,
			CharSequence[] objects, CharSequence[] v, int selectedIndex) {
		super(context, textViewResourceId, objects);
		this.items = v;
		this.selectedIndex = selectedIndex;
		// The context must be an Activity, or this cast throws.
		this.inflater = ((Activity) getContext()).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null)
			view = inflater.inflate(R.layout.pro_image_list_item, parent, false);
		else
			view = convertView;

		ImageView imageView = (ImageView)view.findViewById(R.id.image);
		
		String text = ((CharSequence) getItem(position)).toString();
		// items must be at least as long as the labels and hold integer text, or this throws.
		int value = Integer.parseInt(items[position].toString());
		
		// entries with a value above 200 get the beta badge
		if (value > 200) {
			imageView.setImageResource(R.drawable.beta);
		} else {
			// Clears the image so a recycled row keeps no badge from an earlier position.
			imageView.setImageBitmap(null);
		}
		
		CheckedTextView c = (CheckedTextView) view.findViewById(R.id.check);
		c.setText(text);
		// At most one row is checked; an index outside the list checks none.
		c.setChecked(position == this.selectedIndex);

		return view;
	}
	
}
