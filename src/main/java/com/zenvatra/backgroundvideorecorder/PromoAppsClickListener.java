package com.zenvatra.backgroundvideorecorder;

import android.view.View;
import android.widget.AdapterView;

/**Class for click listener in PromoAppsActivity*/
class PromoAppsClickListener implements AdapterView.OnItemClickListener{

    /**Reference to outer class*/
    final PromoAppsActivity activity;
    
    /**Constructor
     * @param activity outer PromoAppsActivity class*/
    PromoAppsClickListener(PromoAppsActivity activity){
        // Holds the activity reference to reach its promoApps list and openUrl.
        this.activity = activity;
    }
    
    /**
     * Position indexes activity.promoApps directly, so that list must keep the adapter's row
     * order; a non-PromoAppsData element throws ClassCastException.
     */
    @Override
    public void onItemClick(AdapterView parent, View view,
            int position, long id) {

        //get PromoAppsData object in the clicked list item
        PromoAppsData promoApp = (PromoAppsData)activity.promoApps.get(position);

        //open the promo app's page
        activity.openUrl(promoApp.marketUrl,
                promoApp.browserUrl);
    }

}
