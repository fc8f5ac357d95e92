/*
 * Caps how many bytes can be read or skipped after mark, using the mark's read limit as a budget
 * so the wrapped stream is never read past the point it can reset to. e holds the remaining
 * budget, and Integer.MIN_VALUE means no mark and no cap. mark sets the budget, reset drops it, h
 * clamps each request to it, and i charges what was consumed.
 */
package com.bumptech.glide.u;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class h_2 extends FilterInputStream
{
    private int e;
    
    public h_2(final InputStream inputStream) {
        super(inputStream);
        this.e = Integer.MIN_VALUE;
    }
    
    /**
     * Returns -1 once the budget is spent, which the read methods turn into end of stream and skip
     * turns into 0. For example, with 10 bytes left, a request for 64 is cut to 10.
     */
    private long h(long n) {
        final int remaining = this.e;
        if (remaining == 0) {
            return -1L;
        }
        if (remaining != Integer.MIN_VALUE && n > remaining) {
            n = remaining;
        }
        return n;
    }
    
    private void i(final long n) {
        final int remaining = this.e;
        // A -1 from the wrapped stream means nothing was consumed, so nothing is charged against
        // the budget.
        if (remaining != Integer.MIN_VALUE && n != -1L) {
            this.e = (int)(remaining - n);
        }
    }
    
    @Override
    public int available() throws IOException {
        final int remaining = this.e;
        if (remaining == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(remaining, super.available());
    }
    
    @Override
    public synchronized void mark(final int remaining) {
        super.mark(remaining);
        this.e = remaining;
    }
    
    @Override
    public int read() throws IOException {
        if (this.h(1L) == -1L) {
            return -1;
        }
        final int read = super.read();
        this.i(1L);
        return read;
    }
    
    @Override
    public int read(final byte[] array, final int n, final int n2) throws IOException {
        long clampToRemaining;
        if ((clampToRemaining = this.h(n2)) == -1L) {
            return -1;
        }
        final int read = super.read(array, n, (int)clampToRemaining);
        this.i(read);
        return read;
    }
    
    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        this.e = Integer.MIN_VALUE;
    }
    
    @Override
    public long skip(long clampToRemaining) throws IOException {
        if ((clampToRemaining = this.h(clampToRemaining)) == -1L) {
            return 0L;
        }
        clampToRemaining = super.skip(clampToRemaining);
        this.i(clampToRemaining);
        return clampToRemaining;
    }
}
