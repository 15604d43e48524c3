package app.tasks.billing;

import app.tasks.Task;

public class BillingRequest extends Task {
    public final Object parameters;

    public BillingRequest(Object parameters) {
        this.parameters = parameters;
    }
}
