/*
 * Supplies list rows for the folder items held by the owning FolderViewActivity; each row shows a
 * thumbnail loaded from the item's file, its label and a checkbox mirroring its selection flag.
 * Checkbox clicks go to a SelectionListener built around this adapter.
 */
package com.zenvatra.backgroundvideorecorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Row data is read from activity.fileItems on every call, so changes to that list show only after
 * notifyDataSetChanged().
 */
class FolderAdapter extends BaseAdapter {
	/**
	 * One listener instance is shared by every row's image load.
	 */
	private final ImageLoadingListener loadingListener = new FadeInOnceImageListener();
	private final LayoutInflater inflater;
	final FolderViewActivity activity;

	
	FolderAdapter(FolderViewActivity activity) {
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}
	@Override
	public int getCount() {
		return activity.fileItems.size();
	}
	@Override
	public Object getItem(int position) {
		return activity.fileItems.get(position);
	}
	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they shift whenever the list changes.
		return position;
	}
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		FolderItem item = activity.fileItems.get(position);
		
		// A recycled row keeps its old contents, so every view below is reset on each call.
		if (view == null) {
			view = inflater.inflate(R.layout.folder_list_item, parent, false);
		} 
		ImageView img = (ImageView)view.findViewById(R.id.imageView);
		
		ImageLoader.getInstance()
		.displayImage("file://" + item.absolutePath,
				img, 
				activity.displayOptions,
				loadingListener);
		
		((TextView)view.findViewById(R.id.textView)).setText(item.label);
		
		CheckBox chk = (CheckBox)view.findViewById(R.id.checkBox);
		// The tag is rewritten on each bind because a recycled checkbox still carries its previous
		// row's position.
		chk.setTag(position);
		chk.setChecked(item.selected);
		chk.setOnClickListener(new SelectionListener(this));
		
		
		return view;
	}
	
}
