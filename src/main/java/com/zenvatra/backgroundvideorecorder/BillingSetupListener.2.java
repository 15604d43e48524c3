package com.zenvatra.backgroundvideorecorder;

import com.crashlytics.android.Crashlytics;

import lib.billing.inapp.iab.util.IabResult;
import lib.billing.inapp.iab.util.OnSetupFinishedListener;

final class BillingSetupListener implements OnSetupFinishedListener {

    @Override
    public void onSetupFinished(IabResult result) {
        // Failure is only logged; the inventory is queried only after setup succeeds, through the
        // shared BillingManager helper.
        if (!result.isSuccess()) {
            Crashlytics.log("In-app Billing setup failed: " +
                    result);
        } else {
            // Setup succeeded, so query the inventory of owned items.
            BillingManager.helper.queryInventoryAsync(BillingManager.gotInventoryListener);
        }
    }
}
