package app.tasks;

import java.util.List;

import android.content.Context;

class TaskHost {
    final Context context;
    final List tasks;
    private final Object service;

    TaskHost(Context context, List tasks, Object service) {
        this.context = context;
        this.tasks = tasks;
        this.service = service;
    }

    Object getService() {
        return service;
    }
}
