package app.billing.callbacks;

public interface BillingListener {
    void onResult(BillingResult result);
}
