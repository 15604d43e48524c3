package app.tasks.billing.events;

public class TaskEvent {
}
