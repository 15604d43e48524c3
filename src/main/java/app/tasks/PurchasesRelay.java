package app.tasks;

import app.tasks.internal.billing.BillingCallback;
import app.tasks.internal.billing.Purchases;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Relays purchase results to the store's items and its default callback.
 */
class PurchasesRelay implements BillingCallback {
    final TaskStore store;
    final BillingCallback callback;

    PurchasesRelay(TaskStore store, BillingCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void onPurchases(Purchases result) {
        // hand the store's index to every registered item except this relay's own callback
        Collection callbacks = new ArrayList<>(store.items);
        // Removing from the copy leaves store.items untouched. Collection.remove drops only the
        // first match, so a callback listed twice is still dispatched once.
        if(callback != null) {
            callbacks.remove(callback);
        }
        TaskManager.dispatch(store.index, callbacks);

        // with a callback the store's default callback is chained to it, otherwise it gets the result directly
        if(callback != null)
            callback.next().chain(store.defaultCallback);
        else store.defaultCallback.onPurchases(result);
    }

}
