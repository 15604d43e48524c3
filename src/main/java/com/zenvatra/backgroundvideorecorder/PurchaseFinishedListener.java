package com.zenvatra.backgroundvideorecorder;

import app.lib.store.billing.util.OnPurchaseFinishedListener;
import app.lib.store.billing.util.Purchase;
import app.lib.store.billing.util.PurchaseResult;
import com.crashlytics.android.Crashlytics;

/**
 * Passes only successful purchases on to the given LicenseActivity; failures are only logged.
 */
class PurchaseFinishedListener implements OnPurchaseFinishedListener {
    final LicenseActivity activity;

    PurchaseFinishedListener(LicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(PurchaseResult result,
                                   Purchase info) {
        // On failure, info is never read and the activity is not notified.
        if (result.isFailure()) {
            Crashlytics.log("Item purchase failed");
        }
        else {
            Crashlytics.log("Purchase successful: " + info.getSku());

            this.activity.onPurchaseSuccessful(info);
        }
    }
}
