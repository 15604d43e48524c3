/*
 * Logs a failed in-app billing setup to Crashlytics, and on success starts the purchase flow for
 * the 24-hour access product right away.
 */
package com.zenvatra.backgroundvideorecorder;

import com.crashlytics.android.Crashlytics;

import billing.util.IabResult;
import billing.util.OnSetupFinishedListener;

class BillingSetupHandler implements OnSetupFinishedListener {

    final LicenseClickListener helper;

    BillingSetupHandler(LicenseClickListener helper) {
        this.helper = helper;
    }

    @Override
    public void onSetupFinished(IabResult result) {
        // A failed setup is only logged, so no purchase flow starts.
        if (!result.isSuccess()) {
            Crashlytics.log("In-app Billing setup failed: "
                    + result);
        } else {
            // The outcome of the purchase goes to the license activity's finished listener, not
            // back to this handler.
            helper.licenseActivity.purchaseHelper.launchPurchaseFlow(helper.hostActivity,
                    "com.zenvatra.backgroundvideorecorder.24houraccess", 10001,
                    helper.licenseActivity.purchaseFinishedListener,
                    "PayloadAccess24Hr");
        }
    }
}
