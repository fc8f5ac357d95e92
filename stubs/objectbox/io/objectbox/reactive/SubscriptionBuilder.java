// Stand-in for io.objectbox.reactive.SubscriptionBuilder (objectbox-java 2.9.1), for machines with no ObjectBox
// native library: single() and observer(), as RxQuery uses them. The observer gets the data on the store's observer
// thread once at once, then (unless single) after every commit that changes the box, as that commit left it, until
// cancelled.
package io.objectbox.reactive;

import io.objectbox.BoxStore;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

public class SubscriptionBuilder<T> {

    private final BoxStore store;
    private final Class<?> entityClass;
    private final Callable<T> data;
    private boolean single;

    public SubscriptionBuilder(BoxStore store, Class<?> entityClass, Callable<T> data) {
        this.store = store;
        this.entityClass = entityClass;
        this.data = data;
    }

    public SubscriptionBuilder<T> single() {
        single = true;
        return this;
    }

    public DataSubscription observer(DataObserver<T> observer) {
        Subscription subscription = new Subscription();
        Consumer<T> deliver = result -> {
            if (!subscription.canceled && !store.isClosed()) {
                observer.onData(result);
            }
        };
        if (!single) {
            subscription.stopObserving = store.internalObserve(entityClass, data, deliver);
        }
        store.internalScheduleRead(data, deliver);
        return subscription;
    }

    private static final class Subscription implements DataSubscription {
        volatile boolean canceled;
        volatile Runnable stopObserving;

        @Override
        public synchronized void cancel() {
            canceled = true;
            if (stopObserving != null) {
                stopObserving.run();
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }
}
