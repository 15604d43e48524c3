/*
 * Supplies TaskFactory callers with a fresh BillingRequest per call, built from the stored
 * config's parameters.
 */
package app.tasks;

import app.tasks.billing.BillingRequest;

class DefaultTaskFactory implements TaskFactory {

    final TaskConfig config;

    DefaultTaskFactory(TaskConfig config) {

        this.config = config;
    }

    @Override
    public Task createTask() {

        // Parameters are read from config on each call, not captured at construction.
        return new BillingRequest(this.config.parameters);
    }
}
