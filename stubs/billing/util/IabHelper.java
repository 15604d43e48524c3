/*
 * Stand-in for the in-app billing helper. No store is reached and it answers unpaid: a purchase
 * flow succeeds, and the inventory holds an item, only for the items that a test's own call to
 * setPurchases has put in the stand-in's store.
 */
package billing.util;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class IabHelper {
    private static final Map<String, Purchase> purchases = new LinkedHashMap<>();

    private boolean disposed;

    /**
     * The context and key are ignored; the library's helper keeps the key to verify purchase
     * signatures.
     */
    public IabHelper(Context context, String publicKey) {
    }

    /** For tests only: the items that the store holds for this user, replacing any before. */
    public static synchronized void setPurchases(String... skus) {
        purchases.clear();
        for (String sku : skus) {
            purchases.put(sku, new Purchase(sku));
        }
    }

    public void start(OnSetupFinishedListener listener) {
        listener.onSetupFinished(disposed ? new IabResult(3, "Helper disposed") : new IabResult(IabResult.OK, "Setup successful"));
    }

    /** Disposes the helper: it answers no further setup. */
    public void performAction() {
        disposed = true;
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnPurchaseFinishedListener listener, String payload) {
        Purchase purchase;
        synchronized (IabHelper.class) {
            purchase = purchases.get(sku);
        }
        listener.onPurchaseFinished(purchase == null ? new IabResult(IabResult.USER_CANCELED, "Purchase not made")
                : new IabResult(IabResult.OK, "Success"), purchase);
    }

    /**
     * Answers at once on the caller's thread; the library's helper queries on a worker thread and
     * reports later.
     */
    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        Inventory inventory;
        synchronized (IabHelper.class) {
            inventory = new Inventory(new LinkedHashMap<>(purchases));
        }
        listener.onQueryInventoryFinished(new IabResult(IabResult.OK, "Inventory refreshed"), inventory);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        synchronized (IabHelper.class) {
            purchases.remove(purchase.getSku());
        }
        listener.onConsumeFinished(purchase, new IabResult(IabResult.OK, "Successful consume"));
    }
}
