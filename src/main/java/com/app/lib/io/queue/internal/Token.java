package com.app.lib.io.queue.internal;

class Token {
    Node node;
}
