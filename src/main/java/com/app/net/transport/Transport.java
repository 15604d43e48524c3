package com.app.net.transport;

import java.util.Iterator;
import java.util.function.BiConsumer;

class Transport {
    final Object context;
    final Iterator source;
    final BiConsumer target;

    Transport(Object context, Iterator source, BiConsumer target) {
        this.context = context;
        this.source = source;
        this.target = target;
    }
}
