package app.tasks.billing;

import app.tasks.Task;

public class BillingTask extends Task {
    public final Object data;

    public BillingTask(Object data) {
        this.data = data;
    }
}
