package com.app.core.util.collection.queue;

import java.util.concurrent.LinkedBlockingDeque;

/** A linked blocking deque that enqueues at its tail and dequeues from its head. */
public class BaseQueue extends LinkedBlockingDeque {
    public boolean enqueue(Object item) {
        return offerLast(item);
    }

    public Object dequeue() {
        return removeFirst();
    }
}
