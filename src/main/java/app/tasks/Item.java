package app.tasks;

import app.tasks.shared.billing.Billing;

class Item {
    final Processor processor;

    Item(Processor processor) {
        this.processor = processor;
    }

    interface Processor {
        void process(Billing billing, Store store);
    }
}
