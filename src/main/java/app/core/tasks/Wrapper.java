package app.core.tasks;

/** Carries a task whose result was cancelled onto the work executor; its permit stays held. */
class Wrapper implements Runnable {
    final BillingTask task;

    Wrapper(BillingTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        android.util.Log.d("app.core.tasks", "cancelled billing task held: " + task.request);
    }
}
