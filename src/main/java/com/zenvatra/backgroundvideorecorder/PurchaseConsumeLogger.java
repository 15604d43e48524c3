/*
 * Callback for finished purchase consumption that logs failures to Crashlytics and does nothing on
 * success.
 */
package com.zenvatra.backgroundvideorecorder;

import billing.util.IabResult;
import billing.util.OnConsumeFinishedListener;
import billing.util.Purchase;
import com.crashlytics.android.Crashlytics;

final class PurchaseConsumeLogger
        implements OnConsumeFinishedListener {
    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        // Only the result's success flag is read; the purchase itself is ignored.
        if (!result.isSuccess()) {
            Crashlytics.log("Failed to consume purchase");
        }
    }
}
