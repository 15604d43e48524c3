package com.net.transport;

/**
 * Port and retries are fixed at construction, but host options are read only when run executes.
 */
class ConnectionTask implements Runnable {

    final ConnectionHost host;
    final int port;
    final int retries;

    ConnectionTask(ConnectionHost host, int port, int retries) {
        this.host = host;
        this.port = port;
        this.retries = retries;
    }

    @Override
    public void run() {
        // Hands the host's own state plus this task's two values back to the host.
        host.connect(host.address, host.options.get(), port, retries);
    }
}
