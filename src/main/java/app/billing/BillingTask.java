package app.billing;

import app.tasks.Task;

public class BillingTask extends Task {
    public final Object options;

    public BillingTask(Object options) {
        this.options = options;
    }
}
