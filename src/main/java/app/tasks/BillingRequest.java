package app.tasks;

import java.util.Map;

import app.billing.callbacks.BillingListener;

class BillingRequest {
    final BillingListener listener;
    final Map pending;
    final Params params;

    BillingRequest(BillingListener listener, Map pending, Object key) {
        this.listener = listener;
        this.pending = pending;
        this.params = new Params(key);
    }

    static final class Params {
        final Object key;

        Params(Object key) {
            this.key = key;
        }
    }
}
