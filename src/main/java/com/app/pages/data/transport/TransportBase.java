package com.app.pages.data.transport;

public interface TransportBase {
}
