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
        // Holds the activity reference to reach its promoApps list and startPromoApp.
        this.activity = activity;
    }
    
    /**
     * Position indexes activity.promoApps directly, so that list must keep the adapter's row
     * order; a non-PromoApp element throws ClassCastException.
     */
    @Override
    public void onItemClick(AdapterView parent, View view,
            int position, long id) {

        //get PromoApp object in the clicked list item
        PromoApp promoApp = (PromoApp)activity.promoApps.get(position);

        //start the PromoApp
        activity.startPromoApp(promoApp.packageName,
                promoApp.name);
    }

}
