/*
 * Click handler for entry check boxes that records each box's checked state on its file item, then
 * refreshes whether the delete button is enabled.
 */
package com.zenvatra.backgroundvideorecorder;

import android.view.View;
import android.widget.CheckBox;

class SelectionListener implements View.OnClickListener {

    final FolderAdapter adapter;

    SelectionListener(FolderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The check box's tag holds the position of its entry
        int position = (Integer) view.getTag();
        // The clicked view must be a CheckBox, or this cast throws.
        adapter.activity.fileItems.get(position).selected = ((CheckBox) view).isChecked();
        adapter.activity.deleteButton.setEnabled(adapter.activity.countImages() > 0);
    }

}
