/*
 * Receives the result of consuming an in-app purchase and logs a failed consume to Crashlytics; a
 * successful consume takes no further action.
 */
package com.zenvatra.backgroundvideorecorder;

import billing.util.IabResult;
import billing.util.OnConsumeFinishedListener;
import billing.util.Purchase;
import com.crashlytics.android.Crashlytics;

class ConsumeFinishedHandler implements OnConsumeFinishedListener {

    final LicenseActivity licenseActivity;

    ConsumeFinishedHandler(LicenseActivity licenseActivity) {

        this.licenseActivity = licenseActivity;

    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {

        // Only a failed result is acted on, and it is logged without any retry.
        if (!result.isSuccess()) {

            // handle consume failure
            Crashlytics.log("Failed to consume purchase");

        }

    }
}
