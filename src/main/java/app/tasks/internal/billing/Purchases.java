package app.tasks.internal.billing;

public class Purchases {
}
