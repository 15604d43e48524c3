package app.tasks.shared.billing;

public class Billing {
}
