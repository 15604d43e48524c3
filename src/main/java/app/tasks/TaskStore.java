package app.tasks;

import java.util.List;

import app.tasks.internal.billing.BillingCallback;
import app.tasks.internal.billing.Purchases;

class TaskStore {
    final List items;
    final Purchases index;
    final BillingCallback defaultCallback;

    TaskStore(List items, Purchases index, BillingCallback defaultCallback) {
        this.items = items;
        this.index = index;
        this.defaultCallback = defaultCallback;
    }
}
