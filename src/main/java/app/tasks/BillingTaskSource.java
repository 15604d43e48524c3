package app.tasks;

import app.billing.BillingTask;

class BillingTaskSource extends TaskSource {
    final TaskConfig config;

    BillingTaskSource(TaskConfig config) {
        this.config = config;
    }

    @Override
    public Task newTask() {
        // Each call builds a new BillingTask; a null config fails here.
        return new BillingTask(config.options);
    }
}
