package app.tasks;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Passes the items to the task when the task's state count is zero.
 */
class TaskRunner implements Runnable {

    final Task task;
    final List items;

    TaskRunner(
            Task task,
            List items
    ) {
        this.task = task;
        this.items = items;
    }

    @Override
    public void run() {
        // Delivers only if the count is zero when this runs; otherwise does nothing.
        if (task.state.count == 0) {
            // The task's own items go first, then this runner's.
            task.deliver(task.items, items);
        }
    }

    /** Runs each task on the target, in order. */
    static void execute(Executor target, Collection<Task> tasks) {
        for (Task task : tasks) {
            target.execute(task);
        }
    }
}
