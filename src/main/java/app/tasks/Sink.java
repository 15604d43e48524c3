package app.tasks;

import app.tasks.billing.receipts.Receipt;

interface Sink {
    void process(Receipt receipt);
}
