/*
 * Checks the disk cache for the request's key, tells the controller the check is done, then queues
 * the request on the cache executor if a file exists or on the fetch executor otherwise.
 */
package com.net.transport;

import java.io.File;

class TransportTask implements Runnable {

    final TransportController source;

    final TransportRequest target;

    TransportTask(TransportController source, TransportRequest target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void run() {
        // A null file counts as a cache miss, the same as a file missing on disk.
        final File file = this.source.store.diskCache.getFile(this.target.getKey());
        // Checked before onCacheChecked() runs, so the branch below uses this result
        final boolean cached = file != null && file.exists();
        this.source.onCacheChecked();

        if (cached) {
            this.source.cacheExecutor.execute(this.target);
        } else {
            this.source.fetchExecutor.execute(this.target);
        }
    }
}
