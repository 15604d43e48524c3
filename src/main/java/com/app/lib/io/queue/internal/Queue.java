/*
 * Joins BaseQueue and Java's BlockingQueue into one interface with no members of its own.
 */
package com.app.lib.io.queue.internal;

import java.util.concurrent.BlockingQueue;

public interface Queue extends BaseQueue, BlockingQueue {}
