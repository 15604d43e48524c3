package app.core.tasks;

import java.util.concurrent.Executor;

class TaskInput {
    final Executor workExecutor;

    TaskInput(Executor workExecutor) {
        this.workExecutor = workExecutor;
    }
}
