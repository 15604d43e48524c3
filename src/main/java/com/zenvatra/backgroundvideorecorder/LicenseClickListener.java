package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.view.View;

import lib.licensing.util.Helper;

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
        if (licenseActivity.activity != null)
            licenseActivity.activity.performAction();
        // LicenseKeys.current is read on every click, so a changed key applies to the next helper.
        licenseActivity.activity=new Helper(hostActivity,LicenseKeys.current.getKey());
        // The field is assigned before start, so the next click reaches this helper through the
        // null check above.
        licenseActivity.activity.start(new HelperCallback(this));
    }
}
