// Stand-in for io.objectbox.Cursor (objectbox-java 2.9.1), for machines with no ObjectBox native library: the base
// of the generated cursors. Their put() passes the entity's values to the collect methods, slot by slot (a property
// id of 0 leaves a slot unused); the first call of a put starts a row, the completing call stores it in the stand-in
// BoxStore and returns the id given. Each value is checked against the model: its property must belong to the
// entity and take that kind of slot.
package io.objectbox;

import io.objectbox.relation.ToMany;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> implements Closeable {

    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    private Map<Integer, Object> row;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    static long newHandle() {
        return HANDLES.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public Transaction getTx() {
        return tx;
    }

    /**
     * Closing only drops this handle from the static map of open cursors, so later collect calls
     * on it fail; io.objectbox.Cursor's close also frees its native cursor.
     */
    @Override
    public void close() {
        OPEN.remove(cursor);
    }

    @SuppressWarnings("unchecked")
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> orders, Class<TARGET> targetClass) {
        if (orders instanceof ToMany) {
            ((ToMany<TARGET>) orders).internalApplyToDb(boxStoreForEntities, targetClass);
        }
    }

    /**
     * The collect methods here are plain Java that gather the values into an in-memory row and
     * store it through BoxStore.putRow, unlike io.objectbox.Cursor, where they are native calls
     * into the ObjectBox library.
     */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
                                        int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Cursor<?> c = start(cursor, flags);
        c.value(idStr1, valueStr1, BoxStore.Slot.STRING);
        c.value(idStr2, valueStr2, BoxStore.Slot.STRING);
        c.value(idStr3, valueStr3, BoxStore.Slot.STRING);
        c.value(idBA1, valueBA1, BoxStore.Slot.BYTES);
        c.value(idLong1, valueLong1, BoxStore.Slot.SCALAR);
        c.value(idLong2, valueLong2, BoxStore.Slot.SCALAR);
        c.value(idLong3, valueLong3, BoxStore.Slot.SCALAR);
        c.value(idInt1, (long) valueInt1, BoxStore.Slot.SCALAR);
        c.value(idInt2, (long) valueInt2, BoxStore.Slot.SCALAR);
        c.value(idInt3, (long) valueInt3, BoxStore.Slot.SCALAR);
        c.value(idFloat1, (double) valueFloat1, BoxStore.Slot.FLOATING);
        c.value(idDouble1, valueDouble1, BoxStore.Slot.FLOATING);
        return c.finish(flags, keyIfComplete);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> c = start(cursor, flags);
        c.value(idStr1, valueStr1, BoxStore.Slot.STRING);
        c.value(idStr2, valueStr2, BoxStore.Slot.STRING);
        c.value(idStr3, valueStr3, BoxStore.Slot.STRING);
        c.value(idStr4, valueStr4, BoxStore.Slot.STRING);
        return c.finish(flags, keyIfComplete);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        Cursor<?> c = start(cursor, flags);
        c.value(idLong1, valueLong1, BoxStore.Slot.SCALAR);
        c.value(idLong2, valueLong2, BoxStore.Slot.SCALAR);
        c.value(idLong3, valueLong3, BoxStore.Slot.SCALAR);
        c.value(idLong4, valueLong4, BoxStore.Slot.SCALAR);
        return c.finish(flags, keyIfComplete);
    }

    protected static long collect002033(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idFloat1, float valueFloat1, int idFloat2, float valueFloat2, int idFloat3, float valueFloat3,
                                        int idDouble1, double valueDouble1, int idDouble2, double valueDouble2, int idDouble3, double valueDouble3) {
        Cursor<?> c = start(cursor, flags);
        c.value(idLong1, valueLong1, BoxStore.Slot.SCALAR);
        c.value(idLong2, valueLong2, BoxStore.Slot.SCALAR);
        c.value(idFloat1, (double) valueFloat1, BoxStore.Slot.FLOATING);
        c.value(idFloat2, (double) valueFloat2, BoxStore.Slot.FLOATING);
        c.value(idFloat3, (double) valueFloat3, BoxStore.Slot.FLOATING);
        c.value(idDouble1, valueDouble1, BoxStore.Slot.FLOATING);
        c.value(idDouble2, valueDouble2, BoxStore.Slot.FLOATING);
        c.value(idDouble3, valueDouble3, BoxStore.Slot.FLOATING);
        return c.finish(flags, keyIfComplete);
    }

    private static Cursor<?> start(long handle, int flags) {
        Cursor<?> c = OPEN.get(handle);
        if (c == null) {
            throw new IllegalStateException("Cursor " + handle + " is closed");
        }
        if ((flags & PUT_FLAG_FIRST) != 0) {
            c.row = new HashMap<>();
        } else if (c.row == null) {
            throw new IllegalStateException("A put must start with PUT_FLAG_FIRST");
        }
        return c;
    }

    private void value(int propertyId, Object value, BoxStore.Slot slot) {
        if (propertyId != 0) {
            boxStoreForEntities.checkSlot(entityInfo, propertyId, slot);
            row.put(propertyId, value);
        }
    }

    private long finish(int flags, long key) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Map<Integer, Object> completed = row;
        row = null;
        return boxStoreForEntities.putRow(entityInfo, key, completed);
    }
}
