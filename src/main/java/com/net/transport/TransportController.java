package com.net.transport;

import java.io.File;
import java.util.concurrent.Executor;

abstract class TransportController {
    final Store store;
    final Executor cacheExecutor;
    final Executor fetchExecutor;

    TransportController(DiskCache diskCache, Executor cacheExecutor, Executor fetchExecutor) {
        this.store = new Store(diskCache);
        this.cacheExecutor = cacheExecutor;
        this.fetchExecutor = fetchExecutor;
    }

    abstract void onCacheChecked();

    interface DiskCache {
        File getFile(String key);
    }

    static final class Store {
        final DiskCache diskCache;

        Store(DiskCache diskCache) {
            this.diskCache = diskCache;
        }
    }
}
