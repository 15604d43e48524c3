package app.tasks;

import app.tasks.util.Log;

import java.util.List;

/** Disposes the result of every task held by the host and logs each disposal. */
class BillingSetupTask implements Runnable {

    final TaskHost host;

    BillingSetupTask(TaskHost host) {
        this.host = host;
    }

    @Override public void run() {
        for (Task task : (List<Task>) this.host.tasks) {
            Result result = task.getResult();
            // Tasks without a result are skipped, so nothing is disposed or logged for them.
            if (result == null) {continue;}
            result.dispose();
            // Logs the host's service, which is the same for every task.
            Log.log("startSetup() billing service disposed for ", this.host.getService());
        }
    }

}
