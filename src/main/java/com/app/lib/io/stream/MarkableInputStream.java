/*
 * Forwards reads, skips, mark/reset and close to the wrapped stream unchanged, while available()
 * reports a count fixed at construction rather than asking the wrapped stream.
 */
package com.app.lib.io.stream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an InputStream and delegates to it, but reports a fixed number of
 * available bytes.
 */
public class MarkableInputStream extends InputStream {
    private final InputStream in;
    /**
     * Set once and never decremented, so with a count of 100, available() still returns 100 after
     * 60 bytes are read.
     */
    private final int count;

    public MarkableInputStream(InputStream in, int count) {
        this.in = in;
        this.count = count;
    }

    @Override
    public int available() {
        return count;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    @Override
    public void mark(int i) {
        in.mark(i);
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public int read(byte[] bs) throws IOException {
        return in.read(bs);
    }

    @Override
    public int read(byte[] bs, int offset, int length) throws IOException {
        return in.read(bs, offset, length);
    }

    @Override
    public void reset() throws IOException {
        in.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return in.skip(n);
    }

    @Override
    public boolean markSupported() {
        // Mark and reset work only if the wrapped stream supports them, because this class keeps
        // no buffer of its own.
        return in.markSupported();
    }
}
