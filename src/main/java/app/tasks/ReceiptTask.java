package app.tasks;

import app.tasks.billing.receipts.Receipt;

/**
 * Each call to run hands the same stored receipt to the sink.
 */
class ReceiptTask implements Runnable {

    final Job first;
    final Sink second;
    final Receipt third;

    ReceiptTask(Job first, Sink second, Receipt third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        second.process(third);
    }
}
