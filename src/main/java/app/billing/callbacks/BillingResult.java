package app.billing.callbacks;

public class BillingResult {
}
