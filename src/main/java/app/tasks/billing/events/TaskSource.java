package app.tasks.billing.events;

public interface TaskSource {
    void onTaskRemoved(TaskEvent event);
}
