/*
 * Handles a billing result: when it was not cancelled, it gives one permit back to the shared
 * semaphore; when it was cancelled, it wraps this task and runs it on the request's work executor
 * instead.
 */
package app.core.tasks;

import app.core.tasks.billing.api.BillingCallback;
import app.core.tasks.billing.api.BillingResult;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

class BillingTask implements BillingCallback {

    final TaskInput request;
    final Semaphore semaphore;
    final Executor executor;
    final BillingCallback[] listeners;
    final BillingCallback listener;

    BillingTask(TaskInput request, Semaphore semaphore, Executor executor, BillingCallback[] listeners, BillingCallback listener) {
        this.request = request;
        this.semaphore = semaphore;
        this.executor = executor;
        this.listeners = listeners;
        this.listener = listener;
    }

    @Override
    public void onResult(BillingResult result) {
        // A result that is not cancelled releases one permit, so one waiting acquirer of the same
        // semaphore can go on.
        if (!result.isCancelled()) {
            //安全释放资源
            semaphore.release();
        } else {
            // The cancelled path releases no permit here, and it is run on request.workExecutor
            // rather than the executor field.
            Wrapper wrapper = new Wrapper(this);
            request.workExecutor.execute(wrapper);
        }
    }
}
