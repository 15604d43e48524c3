/*
 * Stand-in for the in-app billing helper library's OnSetupFinishedListener. No store is reached: see IabHelper.
 */
package billing.util;

public interface OnSetupFinishedListener {
    void onSetupFinished(IabResult result);
}
