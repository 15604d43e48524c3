package com.zenvatra.backgroundvideorecorder;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for {@link AdActivity}: dismisses the activity's dialog and
 * continues or finishes the activity once the ad is done.
 */
class AdActivityWrapper extends AdListener {

    /**
     * Held for the wrapper's whole life, so every callback acts on the same activity instance that
     * built it.
     */
    final AdActivity activity;

    /**
     * The activity is stored as given; each callback dereferences it and its progressDialog
     * field, so neither may be null when a callback fires.
     */
    AdActivityWrapper(AdActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the only callback here that cancels the ad timer and calls proceed; the other two end
     * the activity with finish instead.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // The ad timer is cancelled before proceed runs, so it cannot also close the activity
        // afterwards.
        activity.cancelTimer();
        // The dialog is dismissed before moving on, so it is no longer showing once proceed takes
        // over the screen.
        activity.progressDialog.dismiss();
        activity.proceed();
    }

    /**
     * The int is passed up to the superclass unchanged and not otherwise read, so every value
     * leads to the same dismiss-and-finish path.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // The dialog goes first so that it is closed before finish starts tearing the activity
        // down.
        activity.progressDialog.dismiss();
        // The ad timer is not cancelled on this path; only onAdClosed above cancels it.
        activity.finish();
    }

    /**
     * This path neither dismisses the dialog nor cancels the ad timer; it only ends the activity after
     * the superclass runs.
     */
    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        // finish is the last step, so the superclass call above always runs before the activity
        // starts closing.
        activity.finish();
    }
}
