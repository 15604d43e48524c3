package app.tasks;

import java.util.concurrent.Executor;

import app.tasks.billing.events.TaskSource;
import app.tasks.common.client.Client;

class TaskKey {
    final Handler handler;
    final Executor target;
    final TaskSource listener;

    TaskKey(Handler handler, Executor target, TaskSource listener) {
        this.handler = handler;
        this.target = target;
        this.listener = listener;
    }

    interface Handler {
        void handle(Client client, Session session);
    }
}
