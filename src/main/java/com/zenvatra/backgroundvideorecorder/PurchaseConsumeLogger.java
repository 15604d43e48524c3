package com.zenvatra.backgroundvideorecorder;

import app.lib.store.billing.util.BillingResult;
import app.lib.store.billing.util.ConsumeFinishedListener;
import app.lib.store.billing.util.Purchase;
import com.crashlytics.android.Crashlytics;

/**
 * Consume callback that only records failures to Crashlytics; a successful consume does nothing
 * here.
 */
final class PurchaseConsumeLogger
        implements ConsumeFinishedListener {
    @Override
    public void onConsumeFinished(Purchase purchase, BillingResult result) {
        if (!result.isSuccess()) {
            Crashlytics.log("Failed to consume purchase");
        }
    }
}
