/*
 * Handles a task-removed event by running every listed task except the source against the key's
 * target, then forwarding the event to the key's listener.
 */
package app.tasks;

import app.tasks.billing.events.TaskEvent;
import app.tasks.billing.events.TaskSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class TaskQueue implements TaskSource {
    final TaskKey key;
    final List<Task> tasks;
    final Task source;

    TaskQueue(final TaskKey key,
                     final List<Task> tasks,
                     final Task source) {

        this.key = key;
        this.tasks = tasks;
        this.source = source;
    }

    @Override
    public void onTaskRemoved(TaskEvent event) {
        // Every task except the source one is handed on
        final Collection<Task> jobs = new ArrayList<>(tasks);
        // Removing from the copy leaves the shared list intact; only one element equal to source
        // is dropped.
        if (null != source) {
            jobs.remove(source);
        }
        TaskRunner.execute(key.target, jobs);
        // Runs after execute returns, so an exception there skips the listener.
        key.listener.onTaskRemoved(event);
    }
}
