/*
 * Fills each row of the promo apps list from a list of PromoAppsData, inflating
 * promo_app_list_item only when no recycled row is passed in, then writing the icon, name and
 * description into that row's views.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class PromoAppsAdapter extends ArrayAdapter {

    /**
     * The same list handed to the superclass, so that pos indexes the entries the adapter counts.
     */
    private final List items;
    final PromoAppsActivity activity;

    public PromoAppsAdapter(PromoAppsActivity activity, Context context, int resource, List items) {
        super(context, resource, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The context given to the constructor must be an Activity, or this cast throws
            // ClassCastException.
            LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();
            // Passing parent supplies layout params, while false leaves attaching the row to the
            // list itself.
            convertView = inflater.inflate(R.layout.promo_app_list_item, parent, false);
        }
        // Every element of items must be a PromoAppsData. A recycled row still shows its old values, so
        // the icon, name and summary are all set on every call.
        PromoAppsData app = (PromoAppsData)items.get(pos);
        ImageView imageViewIcon = convertView.findViewById(R.id.imageViewIcon);
        imageViewIcon.setImageBitmap(app.icon);
        TextView textView = convertView.findViewById(R.id.textViewName);
        textView.setText(app.name);
        textView = convertView.findViewById(R.id.textViewSummary);
        textView.setText(app.description);
        return convertView;
    }

}
