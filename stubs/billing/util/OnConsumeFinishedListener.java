/*
 * Stand-in for the in-app billing helper library's OnConsumeFinishedListener. No store is reached: see IabHelper.
 */
package billing.util;

public interface OnConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, IabResult result);
}
