/*
 * Checks that the queue's offer and remove work first in, first out, and that removing from an
 * empty queue throws NoSuchElementException.
 */
package com.app.core.util.collection.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;

import org.junit.Test;

public class CappedQueueTest {
    @Test
    public void offerAndRemoveGoThroughEnqueueAndDequeue() {
        CappedQueue queue = new CappedQueue();
        assertTrue(queue.offer("first"));
        assertTrue(queue.offer("second"));
        assertEquals("first", queue.remove());
        assertEquals("second", queue.remove());
        try {
            queue.remove();
            // Reached only if remove returned instead of throwing.
            throw new AssertionError("an empty queue has nothing to dequeue");
        } catch (NoSuchElementException expected) {
        }
    }
}
