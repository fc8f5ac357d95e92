// Stand-in for io.objectbox.Transaction (objectbox-java 2.9.1), for machines with no ObjectBox native library: the
// generated cursors only pass it on. The stand-in BoxStore runs one write at a time under its lock.
package io.objectbox;

import java.io.Closeable;

public class Transaction implements Closeable {

    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public BoxStore getStore() {
        return store;
    }

    @Override
    public void close() {
    }
}
