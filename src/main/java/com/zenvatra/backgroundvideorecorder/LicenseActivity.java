package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import billing.util.IabHelper;
import billing.util.Inventory;
import billing.util.Purchase;

import java.util.Date;

/**
 * Sells 24-hour and permanent access through the in-app billing helper and records when paid
 * access ends; paid means a recorded purchase that has not expired.
 */
public class LicenseActivity extends Activity {
    static final String SKU_24_HOURS = "com.zenvatra.backgroundvideorecorder.24houraccess";
    static final String SKU_PERMANENT = "com.zenvatra.backgroundvideorecorder.permanentaccess";
    static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** The helper that restores purchases for the settings screen. */
    static IabHelper helper;
    static final InventoryListener gotInventoryListener = new InventoryListener();

    IabHelper purchaseHelper;
    final PurchaseFinishedListener purchaseFinishedListener = new PurchaseFinishedListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_license);
        findViewById(R.id.btn24HourAccess).setOnClickListener(new LicenseClickListener(this, this));
        findViewById(R.id.btnPermanentAccess).setOnClickListener(new LicenseClickListener(this, this));
        showLicense();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (purchaseHelper != null) purchaseHelper.performAction();
    }

    final void onPurchaseSuccessful(Purchase purchase) {
        if (SKU_24_HOURS.equals(purchase.getSku())) {
            PreferenceStore.setLicenseExpiry(System.currentTimeMillis() + DAY_MILLIS);
            purchaseHelper.consumeAsync(purchase, new ConsumeFinishedHandler(this));
        } else {
            PreferenceStore.setLicenseExpiry(ExpiryCheck.FAR_FUTURE.getTime());
        }
        showLicense();
    }

    private void showLicense() {
        long expiry = PreferenceStore.getLicenseExpiry();
        TimeLimit period = isPaid() ? new ExpiryCheck(new Date(expiry)).period : TimeLimit.None;
        ((TextView) findViewById(R.id.textViewLicense)).setText(getString(R.string.license_status, period));
    }

    static boolean isPaid() {
        long expiry = PreferenceStore.getLicenseExpiry();
        return expiry != 0 && !new ExpiryCheck(new Date(expiry)).expired;
    }

    static void onInventoryLoaded(Inventory inventory) {
        if (inventory.hasPurchase(SKU_PERMANENT)) {
            PreferenceStore.setLicenseExpiry(ExpiryCheck.FAR_FUTURE.getTime());
        } else if (inventory.hasPurchase(SKU_24_HOURS)) {
            PreferenceStore.setLicenseExpiry(System.currentTimeMillis() + DAY_MILLIS);
            helper.consumeAsync(inventory.getPurchase(SKU_24_HOURS), new PurchaseConsumeLogger());
        }
        Toast.makeText(PreferenceStore.context, isPaid() ? R.string.restore_done : R.string.restore_none, Toast.LENGTH_LONG).show();
    }

    static void onInventoryQueryFailed() {
        Toast.makeText(PreferenceStore.context, R.string.restore_failed, Toast.LENGTH_LONG).show();
    }
}
