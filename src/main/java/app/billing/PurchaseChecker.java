package app.billing;

import android.content.Context;

import app.tasks.Checker;

public class PurchaseChecker implements Checker {
    public final Context context;
    public final String store;

    public PurchaseChecker(Context context, String store) {
        this.context = context;
        this.store = store;
    }
}
