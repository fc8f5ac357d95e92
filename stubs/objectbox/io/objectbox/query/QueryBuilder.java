// Stand-in for io.objectbox.query.QueryBuilder (objectbox-java 2.9.1), for machines with no ObjectBox native
// library: equal conditions, all of which an object must meet. As in 2.9.1, equal on a string ignores case.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class QueryBuilder<T> {

    private final Box<T> box;
    private final List<BiPredicate<Long, Map<Integer, Object>>> conditions = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        conditions.add((id, row) -> {
            Object stored = row.get(property.id);
            return stored != null && value != null && ((String) stored).equalsIgnoreCase(value);
        });
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add((id, row) -> {
            Object stored = property.isId ? id : row.get(property.id);
            return stored != null && ((Number) stored).longValue() == value;
        });
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1L : 0L);
    }

    /**
     * The conditions are copied, so this builder stays usable after build() and later equal calls
     * leave queries already built unchanged. ObjectBox's build() closes its builder instead.
     */
    public Query<T> build() {
        List<BiPredicate<Long, Map<Integer, Object>>> all = new ArrayList<>(conditions);
        return new Query<>(box, (id, row) -> all.stream().allMatch(condition -> condition.test(id, row)));
    }
}
