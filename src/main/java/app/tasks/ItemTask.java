package app.tasks;

import app.tasks.shared.billing.Billing;

class ItemTask implements Runnable {

    final Item item;
    final Billing billing;
    final Store store;

    ItemTask(final Item item, final Billing billing, final Store store) {
        this.item = item;
        this.billing = billing;
        this.store = store;
    }

    @Override
    public void run() {
        // The item's own processor does the work; the task only carries its inputs.
        item.processor.process(billing, store);
    }
}
