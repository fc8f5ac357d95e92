// Stand-in for io.objectbox.reactive.DataObserver (objectbox-java 2.9.1): the same interface.
package io.objectbox.reactive;

public interface DataObserver<T> {

    void onData(T data);
}
