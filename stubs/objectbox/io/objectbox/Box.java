// Stand-in for io.objectbox.Box (objectbox-java 2.9.1), for machines with no ObjectBox native library: the box
// operations the app's DAOs call, each in a transaction of the stand-in BoxStore. put goes through the entity's
// generated cursor, as with the library.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public long getId(T entity) {
        return entityInfo.getIdGetter().getId(entity);
    }

    public T get(long id) {
        return store.callInReadTx(() -> store.get(entityInfo, id));
    }

    public List<T> getAll() {
        return internalFind((id, row) -> true);
    }

    public long count() {
        return store.callInReadTx(() -> store.count(entityInfo));
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    public long put(T entity) {
        return store.callInTxNoException(() -> {
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), Cursor.newHandle(), store);
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        });
    }

    @SafeVarargs
    public final void put(T... entities) {
        put(Arrays.asList(entities));
    }

    public void put(Collection<T> entities) {
        store.runInTx(() -> {
            for (T entity : entities) {
                put(entity);
            }
        });
    }

    public boolean remove(long id) {
        return store.callInTxNoException(() -> store.removeRow(entityInfo, id));
    }

    public void remove(long... ids) {
        store.runInTx(() -> {
            for (long id : ids) {
                store.removeRow(entityInfo, id);
            }
        });
    }

    public boolean remove(T entity) {
        return remove(getId(entity));
    }

    public void remove(Collection<T> entities) {
        store.runInTx(() -> {
            for (T entity : entities) {
                store.removeRow(entityInfo, getId(entity));
            }
        });
    }

    public void removeAll() {
        store.runInTx(() -> store.removeAllRows(entityInfo));
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public Class<T> getEntityClass() {
        return entityInfo.getEntityClass();
    }

    /** Gives a new entity the store, so its to-many relations can be resolved before it is put. */
    public void attach(T entity) {
        Field field = BoxStore.field(entity.getClass(), "__boxStore");
        if (field == null) {
            throw new IllegalStateException("Entity " + entity.getClass() + " has no __boxStore field");
        }
        try {
            field.setAccessible(true);
            field.set(entity, store);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored entities, by id, whose id and row meet the condition (used by the stand-in's Query). */
    public List<T> internalFind(BiPredicate<Long, Map<Integer, Object>> condition) {
        return store.callInReadTx(() -> store.find(entityInfo, condition));
    }
}
