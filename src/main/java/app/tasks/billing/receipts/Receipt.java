package app.tasks.billing.receipts;

public class Receipt {
}
