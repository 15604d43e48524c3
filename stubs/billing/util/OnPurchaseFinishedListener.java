/*
 * Stand-in for the in-app billing helper library's OnPurchaseFinishedListener. No store is reached: see IabHelper.
 */
package billing.util;

public interface OnPurchaseFinishedListener {
    void onPurchaseFinished(IabResult result, Purchase purchase);
}
