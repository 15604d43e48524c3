package app.tasks;

import app.tasks.data.model.Item;
import app.tasks.data.model.ResultEntry;

import java.util.List;

class BillingTransferTask
        implements Runnable {
    final BillingSession session;
    /**
     * The first element must be a ResultEntry.
     */
    final List results;

    BillingTransferTask(BillingSession session, List results) {
        this.session = session;
        this.results = results;
    }

    /**
     * Nothing retries while work is pending; an empty items or results list makes get(0) throw.
     */
    @Override
    public void run() {
        // Once the session's pending count is zero, hand the first item and the first result to the handler.
        if (session.state.pendingCount == 0)
            session.handler.transfer((Item) session.items.get(0), (ResultEntry) results.get(0));
    }
}
