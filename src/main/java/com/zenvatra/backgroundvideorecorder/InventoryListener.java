/*
 * Receives the outcome of a billing inventory query and passes it to static LicenseActivity
 * handlers, logging failed queries to Crashlytics.
 */
package com.zenvatra.backgroundvideorecorder;

import billing.util.Inventory;
import billing.util.IabResult;
import com.crashlytics.android.Crashlytics;

final class InventoryListener
        implements billing.util.QueryInventoryFinishedListener {

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        // Exactly one LicenseActivity callback runs per finished query.
        if (result.isFailure()) {
            LicenseActivity.onInventoryQueryFailed();
            // On failure the inventory argument is never read; the log entry is written after
            // LicenseActivity is notified.
            Crashlytics.log("Query inventory failed");
        } else {
            LicenseActivity.onInventoryLoaded(inventory);
        }
    }
}
