package app.tasks;

import app.tasks.common.client.Client;

/**
 * Holds one key, client and session together so the handler call can run later as a Runnable.
 */
class Task implements Runnable {

    final TaskKey keyA;
    final Client client;
    final Session session;

    Task(TaskKey keyA, Client client, Session session) {
        this.keyA = keyA;
        this.client = client;
        this.session = session;
    }

    @Override
    public void run() {
        // Passes the client and session on to the key's handler.
        keyA.handler.handle(client, session);
    }

}
