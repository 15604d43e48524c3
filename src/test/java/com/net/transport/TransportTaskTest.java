/*
 * Checks that a transport task sends a request whose key maps to an existing file to the cache
 * executor, and every other request to the fetch executor.
 */
package com.net.transport;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TransportTaskTest {
    private final List<String> cacheRuns = new ArrayList<>();
    private final List<String> fetchRuns = new ArrayList<>();

    private void send(File file) {
        // The lookup ignores the key and returns the given file; each executor only records the
        // key of the request it was handed.
        TransportController controller = new TransportController(key -> file,
                request -> cacheRuns.add(((TransportRequest) request).getKey()),
                request -> fetchRuns.add(((TransportRequest) request).getKey())) {
            @Override
            void onCacheChecked() {
            }
        };
        TransportRequest request = new TransportRequest() {
            @Override
            public String getKey() {
                // String.valueOf gives "null" for a null file, so the third request still has a
                // key.
                return String.valueOf(file);
            }

            @Override
            public void run() {
            }
        };
        new TransportTask(controller, request).run();
    }

    @Test
    public void aCachedFileGoesToTheCacheExecutorAndAMissingOneToFetch() throws Exception {
        File cached = File.createTempFile("cached", ".bin");
        cached.deleteOnExit();
        send(cached);
        send(new File(cached.getPath() + ".missing"));
        send(null);
        // Only the temp file exists; its missing sibling and the null file both go to fetch.
        assertEquals(1, cacheRuns.size());
        assertEquals(2, fetchRuns.size());
    }
}
