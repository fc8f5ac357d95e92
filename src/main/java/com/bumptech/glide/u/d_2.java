/*
 * Wraps another InputStream so that read and skip failures are stored instead of thrown, and
 * reuses wrapper instances through a shared static queue. b takes a wrapper from the queue or
 * makes a new one, then points it at the given stream. Because a -1 from read may mean an error
 * rather than the end of the stream, callers check a for a swallowed IOException. i clears both
 * fields and puts the wrapper back in the queue, and it must not be used again until b hands it
 * out.
 */
package com.bumptech.glide.u;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class d_2 extends InputStream
{
    /**
     * Shared by all threads, so every poll and offer locks on the queue itself.
     */
    private static final Queue<d_2> g;
    private IOException f;
    private InputStream e;
    
    static {
        g = k.a(0);
    }
    
    d_2() {
    }
    
    public static d_2 b(final InputStream inputStream) {
        final Queue<d_2> pool = d_2.g;
        d_2 poll;
        synchronized (pool) {
            poll = pool.poll();
        }
        d_2 recyclableInputStream;
        if ((recyclableInputStream = poll) == null) {
            recyclableInputStream = new d_2();
        }
        recyclableInputStream.a(inputStream);
        return recyclableInputStream;
    }
    
    @Override
    public int available() throws IOException {
        return this.e.available();
    }
    
    @Override
    public void close() throws IOException {
        this.e.close();
    }
    
    public IOException a() {
        return this.f;
    }
    
    @Override
    public void mark(final int n) {
        this.e.mark(n);
    }
    
    @Override
    public boolean markSupported() {
        return this.e.markSupported();
    }
    
    @Override
    public int read() {
        try {
            return this.e.read();
        }
        catch (IOException ex) {
            // The failure is reported as end of stream, and f keeps the most recent one until i
            // clears it.
            this.f = ex;
            return -1;
        }
    }
    
    @Override
    public int read(final byte[] array) {
        try {
            return this.e.read(array);
        }
        catch (IOException ex) {
            this.f = ex;
            return -1;
        }
    }
    
    @Override
    public int read(final byte[] array, final int n, final int n2) {
        try {
            return this.e.read(array, n, n2);
        }
        catch (IOException ex) {
            this.f = ex;
            return -1;
        }
    }
    
    public void i() {
        this.f = null;
        this.e = null;
        final Queue<d_2> pool = d_2.g;
        synchronized (pool) {
            pool.offer(this);
        }
    }
    
    @Override
    public synchronized void reset() throws IOException {
        this.e.reset();
    }
    
    @Override
    public long skip(long skip) {
        try {
            skip = this.e.skip(skip);
            return skip;
        }
        catch (IOException ex) {
            this.f = ex;
            // On failure the skip reports that no bytes were skipped.
            return 0L;
        }
    }
    
    void a(final InputStream inputStream) {
        this.e = inputStream;
    }
}
