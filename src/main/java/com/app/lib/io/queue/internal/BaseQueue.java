package com.app.lib.io.queue.internal;

public interface BaseQueue {
}
