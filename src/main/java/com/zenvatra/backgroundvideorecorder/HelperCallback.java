package com.zenvatra.backgroundvideorecorder;

import billing.util.IabResult;
import billing.util.OnSetupFinishedListener;
import com.crashlytics.android.Crashlytics;

/**
 * Starts the permanent-access purchase as soon as in-app billing setup reports success.
 */
class HelperCallback implements OnSetupFinishedListener {

    //region members
    final LicenseClickListener helper;
    //endregion

    /**
     * Creates a new instance of the HelperCallback.
     * @param iabHelper reference to the purchase button listener that owns the helper.
     */
    HelperCallback(LicenseClickListener iabHelper) {
        this.helper = iabHelper;
    }

    @Override
    public void onSetupFinished(IabResult result) {
        // On failure the result is only logged to Crashlytics; no purchase flow starts and nothing
        // is retried here.
        if (!result.isSuccess()) {
            Crashlytics.log("In-app Billing setup failed: " + result);
        }
        else {
            // billing is ready: start the purchase of permanent access
            this.helper.licenseActivity.purchaseHelper.launchPurchaseFlow(this.helper.hostActivity,
                    "com.zenvatra.backgroundvideorecorder.permanentaccess", 10001,
                    this.helper.licenseActivity.purchaseFinishedListener,
                    "PayloadAccessPermanent");
        }
    }
}
