package app.tasks;

import java.util.List;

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
}
