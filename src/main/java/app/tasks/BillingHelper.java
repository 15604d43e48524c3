package app.tasks;

import android.content.Context;

class BillingHelper {
    final TaskFactory factory;
    final Context context;

    BillingHelper(TaskFactory factory, Context context) {
        this.factory = factory;
        this.context = context;
    }
}
