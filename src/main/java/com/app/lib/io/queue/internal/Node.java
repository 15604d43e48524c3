package com.app.lib.io.queue.internal;

class Node {
    Node token;
}
