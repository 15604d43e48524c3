package app.core.tasks.billing.api;

public interface BillingCallback {
    void onResult(BillingResult result);
}
