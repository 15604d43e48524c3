/*
 * Stand-in for the in-app billing helper library's QueryInventoryFinishedListener. No store is reached: see IabHelper.
 */
package billing.util;

public interface QueryInventoryFinishedListener {
    void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
