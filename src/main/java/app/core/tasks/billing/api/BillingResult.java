package app.core.tasks.billing.api;

public class BillingResult {
    private final boolean cancelled;

    public BillingResult(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
