package com.zenvatra.backgroundvideorecorder;

import com.crashlytics.android.Crashlytics;

import inapp.billing.store.iab.util.OnSetupFinishedListener;
import inapp.billing.store.iab.util.SetupResult;

/**
 * Starts the 24-hour access purchase as soon as billing setup succeeds.
 */
class BillingSetupHandler implements OnSetupFinishedListener {

    final BillingHelper helper;

    BillingSetupHandler(BillingHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSetupFinished(SetupResult result) {
        // On failure nothing is purchased; the result is only logged.
        if (!result.isSuccess()) {
            Crashlytics.log("In-app Billing setup failed: "
                    + result);
        } else {
            helper.host.purchaseHelper.launchPurchaseFlow(helper.activity,
                    "com.zenvatra.backgroundvideorecorder.24houraccess", 10001,
                    helper.host.purchaseListener,
                    "PayloadAccess24Hr");
        }
    }
}
