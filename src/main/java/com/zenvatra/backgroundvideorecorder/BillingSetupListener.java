package com.zenvatra.backgroundvideorecorder;

import com.crashlytics.android.Crashlytics;

import billing.util.IabResult;
import billing.util.OnSetupFinishedListener;

final class BillingSetupListener implements OnSetupFinishedListener {

    @Override
    public void onSetupFinished(IabResult result) {
        // Failure is only logged; the inventory is queried only after setup succeeds, through the
        // shared LicenseActivity helper.
        if (!result.isSuccess()) {
            Crashlytics.log("In-app Billing setup failed: " +
                    result);
        } else {
            // Setup succeeded, so query the inventory of owned items.
            LicenseActivity.helper.queryInventoryAsync(LicenseActivity.gotInventoryListener);
        }
    }
}
