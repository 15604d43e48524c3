/*
 * Click handler that binds a view to purchase restoration in the settings activity, keeping a
 * reference to that activity for as long as the view holds the listener.
 */
package com.zenvatra.backgroundvideorecorder;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {

    final PreferencesActivity preferencesActivity;

    UpdateClickListener(PreferencesActivity preferencesActivity) {

        this.preferencesActivity = preferencesActivity;

    }

    @Override
    public void onClick(View v) {

        // Every click, whatever view was passed, restores purchases through the owning activity.
        this.preferencesActivity.restorePurchases();

    }

}
