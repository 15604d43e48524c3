/*
 * Receives the result of an in-app purchase, logs it to Crashlytics, and on success passes the
 * purchase to the license activity it was built with.
 */
package com.zenvatra.backgroundvideorecorder;

import billing.util.IabResult;
import billing.util.OnPurchaseFinishedListener;
import billing.util.Purchase;
import com.crashlytics.android.Crashlytics;

class PurchaseFinishedListener implements OnPurchaseFinishedListener {
    final LicenseActivity activity;

    PurchaseFinishedListener(LicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(IabResult result,
                                   Purchase info) {
        // On failure the activity is not told, and info is not read.
        if (result.isFailure()) {
            Crashlytics.log("Item purchase failed");
        }
        else {
            Crashlytics.log("Purchase successful: " + info.getSku());

            // Runs only after the SKU has been logged.
            this.activity.onPurchaseSuccessful(info);
        }
    }
}
