package com.zenvatra.backgroundvideorecorder;

import android.view.View;
import android.widget.CheckBox;

class SelectionListener implements View.OnClickListener {

    final ItemList items;

    SelectionListener(ItemList items) {
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        // The check box's tag holds the position of its entry
        int position = (Integer) view.getTag();
        ((CheckableItem) items.owner.entries.get(position)).checked = ((CheckBox) view).isChecked();
        // Rechecked on every toggle, so the action button stays enabled only while at least one
        // entry is checked.
        items.owner.actionButton.setEnabled(items.owner.checkedCount() > 0);
    }

}
