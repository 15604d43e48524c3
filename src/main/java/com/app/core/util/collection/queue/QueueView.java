/*
 * Declares a public interface that adds nothing to the raw, untyped java.util.Queue.
 */
package com.app.core.util.collection.queue;

import java.util.Queue;

public interface QueueView extends Queue {
}
