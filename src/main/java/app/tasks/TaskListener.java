package app.tasks;

import java.util.List;

/**
 * The listener interface for receiving task events.
 */
public interface TaskListener {
    /**
     * @param   tasks   the list of tasks
     */
    public void onTasks(List tasks);
}
