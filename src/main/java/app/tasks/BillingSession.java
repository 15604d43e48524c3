package app.tasks;

import java.util.List;

import app.tasks.data.model.Item;
import app.tasks.data.model.ResultEntry;

class BillingSession {
    final State state = new State();
    final Handler handler;
    final List items;

    BillingSession(Handler handler, List items) {
        this.handler = handler;
        this.items = items;
    }

    static final class State {
        int pendingCount;
    }

    interface Handler {
        void transfer(Item item, ResultEntry result);
    }
}
