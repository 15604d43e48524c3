package app.tasks;

import app.billing.callbacks.BillingListener;
import app.billing.callbacks.BillingResult;

/**
 * Wraps one request's listener to add cleanup after each result.
 */
class BillingTask implements BillingListener {

    final BillingRequest request;
    final Runnable task;

    BillingTask(BillingRequest request, Runnable task) {
        this.request = request;
        this.task = task;
    }

    @Override
    public void onResult(BillingResult result) {
        // Pass the result on, drop the request's pending entry, then run the follow-up task.
        request.listener.onResult(result);
        request.pending.remove(request.params.key);
        // Runs after removal, so the follow-up finds this key cleared.
        task.run();
    }
}
