/*
 * Creates billing tasks, each from the context read off the source given at construction.
 */
package app.tasks;

import app.tasks.billing.BillingTask;

class TaskFactoryImpl implements TaskFactory {

    final TaskSource source;

    TaskFactoryImpl(TaskSource source) {
        this.source = source;
    }

    @Override
    public Task createTask() {
        return new BillingTask(source.context);
    }
}
