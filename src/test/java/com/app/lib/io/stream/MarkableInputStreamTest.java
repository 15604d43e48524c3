/*
 * Checks that the stream passes reads, mark, reset and skip on to the wrapped bytes while always
 * reporting the fixed available count from its constructor.
 */
package com.app.lib.io.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class MarkableInputStreamTest {
    @Test
    public void availableStaysFixedWhileReadsMarkAndResetArePassedOn() throws Exception {
        MarkableInputStream in = new MarkableInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3, 4}), 99);
        assertTrue(in.markSupported());
        assertEquals(1, in.read());
        in.mark(10);
        byte[] two = new byte[2];
        assertEquals(2, in.read(two));
        assertEquals(3, two[1]);
        assertEquals(99, in.available());
        // Reset returns to just after byte 1, so skip passes over 2 and the next read gives 3.
        in.reset();
        assertEquals(1, in.skip(1));
        assertEquals(3, in.read());
    }
}
