package app.tasks;

import java.util.Collection;

import app.tasks.internal.billing.BillingCallback;
import app.tasks.internal.billing.Purchases;

final class TaskManager {
    private TaskManager() {
    }

    /** Hands the purchases to every callback given. */
    static void dispatch(Purchases purchases, Collection callbacks) {
        for (Object callback : callbacks) {
            ((BillingCallback) callback).onPurchases(purchases);
        }
    }
}
