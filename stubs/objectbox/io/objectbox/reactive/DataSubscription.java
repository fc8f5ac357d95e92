// Stand-in for io.objectbox.reactive.DataSubscription (objectbox-java 2.9.1): the same interface.
package io.objectbox.reactive;

public interface DataSubscription {

    void cancel();

    boolean isCanceled();
}
