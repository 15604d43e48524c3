package com.net.transport;

import java.util.function.Supplier;

abstract class ConnectionHost {
    final String address;
    final Supplier options;

    ConnectionHost(String address, Supplier options) {
        this.address = address;
        this.options = options;
    }

    abstract void connect(String address, Object options, int port, int retries);
}
