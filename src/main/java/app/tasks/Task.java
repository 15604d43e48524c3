package app.tasks;

import app.tasks.common.client.Client;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one key, client and session together so the handler call can run later as a Runnable.
 */
public class Task implements Runnable {

    final TaskKey key;
    final Client client;
    final Session session;
    final State state = new State();
    final List items = new ArrayList();
    final List delivered = new ArrayList();
    Result result;

    protected Task() {
        this(null, null, null);
    }

    Task(TaskKey key, Client client, Session session) {
        this.key = key;
        this.client = client;
        this.session = session;
    }

    @Override
    public void run() {
        // Passes the client and session on to the key's handler.
        key.handler.handle(client, session);
    }

    Result getResult() {
        return result;
    }

    /** Takes the given lists' items, in order, as delivered. */
    void deliver(List first, List second) {
        delivered.addAll(first);
        delivered.addAll(second);
    }

    static final class State {
        int count;
    }

}
