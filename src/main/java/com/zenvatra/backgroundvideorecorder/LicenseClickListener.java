/*
 * Handles a click by replacing the license screen's shared purchase helper with a new one built
 * from the current key, then starting it with a callback chosen by the clicked view's id.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.view.View;

import billing.util.IabHelper;

class LicenseClickListener implements View.OnClickListener {
    final LicenseActivity licenseActivity;
    final Activity hostActivity;

    LicenseClickListener(LicenseActivity licenseActivity, Activity hostActivity) {
        this.licenseActivity = licenseActivity;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View view) {
        // Release the previous helper before creating a new one
        if (licenseActivity.purchaseHelper != null)
            licenseActivity.purchaseHelper.performAction();
        licenseActivity.purchaseHelper=new IabHelper(hostActivity,LicenseKeys.current.getKey());
        // The permanent-access button gets HelperCallback; any other view id falls through to
        // BillingSetupHandler, and both receive this listener.
        licenseActivity.purchaseHelper.start(view.getId() == R.id.btnPermanentAccess ? new HelperCallback(this) : new BillingSetupHandler(this));
    }
}
