package com.app.lib.io.queue.internal;

abstract class BaseChannel {
    final Token origin;

    BaseChannel(Token origin) {
        this.origin = origin;
    }

    abstract Node getToken();

    abstract Node withToken(Node node);
}
