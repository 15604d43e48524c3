package app.tasks;

import app.billing.BillingTask;

class TaskFactory implements TaskSource {
    final TaskConfig config;

    TaskFactory(TaskConfig config) {
        this.config = config;
    }

    @Override
    public Task newTask() {
        // Each call builds a new BillingTask; a null config fails here.
        return new BillingTask(config.options);
    }
}
