package com.net.transport.client;

enum ErrorKind {
    NETWORK,
    SERVER,
    CANCELLED
}
