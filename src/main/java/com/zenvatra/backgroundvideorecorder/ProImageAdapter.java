/*
 * Builds list rows for a set of text options, each showing the label, a check mark on the one
 * selected position, and a background and icon chosen by whether LockHelper reports that label as
 * unlocked under keyValue. Rows come from one layout and are reused when the list hands back an
 * old row.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

public class ProImageAdapter extends ArrayAdapter {

    private final LayoutInflater inflater;
    private final String keyValue;
    private int selectedPosition = 0;

    public ProImageAdapter(Context context, int layoutId, CharSequence[] items, int selectedPosition, String keyValue) {
        super(context, layoutId, items);
        this.selectedPosition = selectedPosition;
        this.keyValue = keyValue;
        // The context must be an Activity, or this cast throws ClassCastException.
        inflater = ((Activity) getContext()).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A reused row keeps its old background, image and check state, so every branch below must
        // set all three again.
        if (view == null){
            view = inflater.inflate(R.layout.pro_image_list_item, parent, false);
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.image);

        CharSequence item = (CharSequence) getItem(position);
        String itemString = item.toString();

        // Unlocked rows get black with the enabled icon; others get dark gray (50,50,50) with the
        // pro icon.
        if (LockHelper.isUnlocked(keyValue, itemString)) {
            view.setBackgroundColor(Color.BLACK);
            imageView.setImageResource(R.drawable.enabled);
        }
        else {
            view.setBackgroundColor(Color.argb(255, 50, 50, 50));
            imageView.setImageResource(R.drawable.pro);
        }

        CheckedTextView t = (CheckedTextView) view.findViewById(R.id.check);
        t.setText(itemString);
        // Only the row whose index equals selectedPosition is checked; the constructor always
        // overwrites the default of 0.
        t.setChecked(position == selectedPosition);

        return(view);
    }
}
