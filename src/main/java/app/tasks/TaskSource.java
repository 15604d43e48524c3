package app.tasks;

import android.content.Context;

abstract class TaskSource {
    Context context;

    abstract Task newTask();

    Object getTaskData() {
        return context;
    }
}
