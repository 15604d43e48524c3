package app.tasks.internal.billing;

public interface BillingCallback {
    void onPurchases(Purchases purchases);

    /** The callback that chains follow on from: this one unless an implementation says otherwise. */
    default BillingCallback next() {
        return this;
    }

    /** Links a callback after this one; a callback that keeps no links ignores it. */
    default void chain(BillingCallback callback) {
    }
}
