package app.tasks;

import app.tasks.billing.BillingTask;

class TaskGateway
        implements
        TaskFactory {

    /**
     * Supplies the data for every task that this factory creates.
     */
    final TaskSource source;

    TaskGateway(final TaskSource source) {
        this.source = source;
    }

    @Override
    public Task createTask() {
        // Queries the source on each call and wraps its result in a new billing task.
        return new BillingTask(this.source.getTaskData());
    }
}
