package com.net.transport;

interface TransportRequest extends Runnable {
    String getKey();
}
