// Stand-in for io.objectbox.query.Query (objectbox-java 2.9.1), for machines with no ObjectBox native library: the
// results in id order, subscribe() for RxQuery, and close().
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class Query<T> {

    private final Box<T> box;
    private final BiPredicate<Long, Map<Integer, Object>> condition;

    Query(Box<T> box, BiPredicate<Long, Map<Integer, Object>> condition) {
        this.box = box;
        this.condition = condition;
    }

    public List<T> find() {
        return box.internalFind(condition);
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return find().size();
    }

    /** An in-memory query holds no native part, so there is nothing to release. */
    public void close() {
    }

    /** The results now and after every transaction that changes the box, on the store's observer thread. */
    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(box.getStore(), box.getEntityClass(), this::find);
    }
}
