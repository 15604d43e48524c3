package app.tasks;

import app.tasks.billing.receipts.Receipt;

/**
 * Each call to run hands the same stored receipt to the sink.
 */
class ReceiptTask implements Runnable {

    final Job job;
    final Sink sink;
    final Receipt receipt;

    ReceiptTask(Job job, Sink sink, Receipt receipt) {
        this.job = job;
        this.sink = sink;
        this.receipt = receipt;
    }

    @Override
    public void run() {
        sink.process(receipt);
    }
}
