package com.zenvatra.backgroundvideorecorder;

import billing.inapp.play.iab.util.IabResult;
import billing.inapp.play.iab.util.OnSetupFinishedListener;
import com.crashlytics.android.Crashlytics;

/**
 * Starts the permanent-access purchase as soon as in-app billing setup reports success.
 */
class BillingSetupListener implements OnSetupFinishedListener {

    //region members
    final IabHelper helper;
    //endregion

    /**
     * Creates a new instance of the BillingSetupListener.
     * @param iabHelper reference to the IabHelper.
     */
    BillingSetupListener(IabHelper iabHelper) {
        this.helper = iabHelper;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        // On failure the result is only logged to Crashlytics; no purchase flow starts and nothing
        // is retried here.
        if (!result.isSuccess()) {
            Crashlytics.log("In-app Billing setup failed: " + result);
        }
        else {
            // billing is ready: start the purchase of permanent access
            this.helper.billingManager.purchaseHelper.launchPurchaseFlow(this.helper.activity,
                    "com.zenvatra.backgroundvideorecorder.permanentaccess", 10001,
                    this.helper.billingManager.purchaseFinishedListener,
                    "PayloadAccessPermanent");
        }
    }
}
