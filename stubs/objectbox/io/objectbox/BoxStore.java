// Stand-in for io.objectbox.BoxStore (objectbox-java 2.9.1), for machines with no ObjectBox native library: an
// in-memory store doing the work the native library does for the app. It checks the model and the entity infos as
// the library does when a store opens. Rows are the property values the generated cursors collect, keyed by
// property id, so stored rows never alias the app's objects; reading builds new objects, through the no-argument
// constructor or the all-properties one as the entity's flags say, and the properties' converters. Ids are given
// as ObjectBox gives them: 0 asks for the next one of the box's sequence; any other id must be stored already,
// self-assignable or below the sequence. To-many relations keep the target ids per source. Writes run one at a time
// in transactions that commit or leave no trace. As with ObjectBox's read transactions, a read never waits for a
// write: it sees the last commit (the write's own changes inside a write). After a commit, observers of the changed
// boxes are told on the store's own thread, as ObjectBox tells them on its thread pool, in commit order; the query an
// observer runs reads the store as that commit left it, as ObjectBox's reads do while the next commit is under way.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.relation.RelationInfo;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BiPredicate;
import java.util.function.Consumer;

public class BoxStore implements Closeable {

    private final Map<Integer, ModelBuilder.EntityModel> model;
    private final Map<Class<?>, EntityInfo<?>> infoByClass = new LinkedHashMap<>();
    private final Map<Integer, EntityInfo<?>> infoById = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new ConcurrentHashMap<>();
    private final Map<Class<?>, Reader> readers = new ConcurrentHashMap<>();
    private final ReentrantLock lock = new ReentrantLock();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private final ExecutorService notifier = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ObjectBox stand-in observers");
        thread.setDaemon(true);
        return thread;
    });
    /** The last commit; never changed, a write works on a copy. */
    private volatile Data committed = new Data();
    /** The write under way, seen only by the thread holding the lock. */
    private Data working;
    /** The commit an observer's query reads, on the observer thread. */
    private final ThreadLocal<Data> told = new ThreadLocal<>();
    private int txDepth;
    private final Set<Class<?>> changed = new HashSet<>();
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        model = ModelBuilder.read(builder.model);
        for (EntityInfo<?> info : builder.entityInfoList) {
            ModelBuilder.EntityModel entity = model.get(info.getEntityId());
            if (entity == null || !entity.name.equals(info.getDbName())) {
                throw new IllegalStateException("Entity " + info.getDbName() + " (ID " + info.getEntityId() + ") is not in the model");
            }
            for (Property<?> property : info.getAllProperties()) {
                ModelBuilder.PropertyModel inModel = entity.properties.get(property.dbName);
                if (inModel == null || inModel.id != property.id || property.isId != ((inModel.flags & ModelBuilder.ID) != 0)) {
                    throw new IllegalStateException("Property " + info.getDbName() + "." + property.name + " (ID " + property.id
                            + ") does not match the model");
                }
            }
            infoByClass.put(info.getEntityClass(), info);
            infoById.put(info.getEntityId(), info);
        }
    }

    public static String getVersion() {
        return "2.9.1-stand-in";
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        checkOpen();
        EntityInfo<T> info = (EntityInfo<T>) infoByClass.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity. Please add it and trigger generation again.");
        }
        return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, info));
    }

    public void runInTx(Runnable runnable) {
        callInTxNoException(() -> {
            runnable.run();
            return null;
        });
    }

    public <R> R callInTx(Callable<R> callable) throws Exception {
        checkOpen();
        lock.lock();
        boolean outermost = txDepth == 0;
        if (outermost) {
            working = committed.copy();
            changed.clear();
        }
        txDepth++;
        boolean done = false;
        try {
            R result = callable.call();
            done = true;
            return result;
        } finally {
            txDepth--;
            if (outermost) {
                if (done) {
                    committed = working;
                    // Still under the lock, so observers are told in commit order.
                    publish(new HashSet<>(changed), committed);
                }
                working = null;
                changed.clear();
            }
            lock.unlock();
        }
    }

    public <R> R callInTxNoException(Callable<R> callable) {
        try {
            return callInTx(callable);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runInReadTx(Runnable runnable) {
        callInReadTx(() -> {
            runnable.run();
            return null;
        });
    }

    public <T> T callInReadTx(Callable<T> callable) {
        checkOpen();
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        lock.lock();
        try {
            closed = true;
            observers.clear();
            notifier.shutdown();
        } finally {
            lock.unlock();
        }
    }

    /** Nothing is on disk. */
    public boolean deleteAllFiles() {
        if (!closed) {
            throw new IllegalStateException("Store must be closed");
        }
        return true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }

    // ---- Used by the stand-in's Box, Cursor, ToMany, Query and SubscriptionBuilder ----

    /** Checks that a cursor's collect call puts a value of this slot kind under a property of its entity. */
    void checkSlot(EntityInfo<?> info, int propertyId, Slot slot) {
        ModelBuilder.EntityModel entity = model.get(info.getEntityId());
        ModelBuilder.PropertyModel property = entity.property(propertyId);
        if (property == null) {
            throw new IllegalArgumentException("Property ID " + propertyId + " is not in entity " + entity.name);
        }
        if (!slot.takes(property.type)) {
            throw new IllegalArgumentException("Property " + entity.name + "." + property.name + " of type " + property.type
                    + " cannot be put as " + slot);
        }
    }

    /** What a read sees: the write under way on its own thread, the told commit on the observer thread, else the last commit. */
    private Data view() {
        if (lock.isHeldByCurrentThread() && working != null) {
            return working;
        }
        Data at = told.get();
        return at != null ? at : committed;
    }

    /** The write under way; the cursor's write runs inside a transaction. */
    private Data writing() {
        if (!lock.isHeldByCurrentThread() || working == null) {
            throw new IllegalStateException("No write transaction");
        }
        return working;
    }

    /** Stores a completed row; the cursor's write runs inside a transaction. Returns the id given. */
    long putRow(EntityInfo<?> info, long key, Map<Integer, Object> row) {
        Data data = writing();
        ModelBuilder.EntityModel entity = model.get(info.getEntityId());
        boolean selfAssignable = (entity.idProperty().flags & ModelBuilder.ID_SELF_ASSIGNABLE) != 0;
        TreeMap<Long, Map<Integer, Object>> table = data.table(entity.id);
        long sequence = data.sequences.getOrDefault(entity.id, 0L);
        long id;
        if (key == 0) {
            id = sequence + 1;
        } else if (key < 0) {
            throw new IllegalArgumentException("ID may not be negative: " + key);
        } else if (key <= sequence || selfAssignable || table.containsKey(key)) {
            id = key;
        } else {
            throw new IllegalArgumentException("ID is higher or equal to internal ID sequence: " + key + " (vs. " + (sequence + 1)
                    + "). Use ID 0 (zero) to insert new entities.");
        }
        data.sequences.put(entity.id, Math.max(sequence, id));
        table.put(id, Collections.unmodifiableMap(new HashMap<>(row)));
        changed.add(info.getEntityClass());
        return id;
    }

    boolean removeRow(EntityInfo<?> info, long id) {
        Data data = writing();
        if (data.table(info.getEntityId()).remove(id) == null) {
            return false;
        }
        forgetRelations(info.getEntityId(), Collections.singleton(id));
        changed.add(info.getEntityClass());
        return true;
    }

    void removeAllRows(EntityInfo<?> info) {
        Data data = writing();
        TreeMap<Long, Map<Integer, Object>> table = data.table(info.getEntityId());
        if (!table.isEmpty()) {
            Set<Long> ids = new HashSet<>(table.keySet());
            table.clear();
            forgetRelations(info.getEntityId(), ids);
            changed.add(info.getEntityClass());
        }
    }

    /** A removed object leaves the to-many relations it was the source or a target of. */
    private void forgetRelations(int entityId, Set<Long> ids) {
        Data data = writing();
        for (ModelBuilder.EntityModel entity : model.values()) {
            for (ModelBuilder.RelationModel relation : entity.relations) {
                Map<Long, Set<Long>> links = data.relations.get(relation.id);
                if (links == null) {
                    continue;
                }
                if (entity.id == entityId) {
                    links.keySet().removeAll(ids);
                }
                if (relation.targetEntityId == entityId) {
                    for (Set<Long> targets : links.values()) {
                        targets.removeAll(ids);
                    }
                }
            }
        }
    }

    <T> T get(EntityInfo<T> info, long id) {
        Map<Integer, Object> row = view().rows(info.getEntityId()).get(id);
        return row == null ? null : read(info, id, row);
    }

    <T> List<T> find(EntityInfo<T> info, BiPredicate<Long, Map<Integer, Object>> condition) {
        List<T> found = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : view().rows(info.getEntityId()).entrySet()) {
            if (condition.test(row.getKey(), row.getValue())) {
                found.add(read(info, row.getKey(), row.getValue()));
            }
        }
        return found;
    }

    long count(EntityInfo<?> info) {
        return view().rows(info.getEntityId()).size();
    }

    /** Writes a to-many relation: the source's targets become these ids. */
    public void internalSetRelation(RelationInfo<?, ?> relation, long sourceId, List<Long> targetIds) {
        callInTxNoException(() -> {
            writing().relations.computeIfAbsent(relation.relationId, r -> new HashMap<>()).put(sourceId, new TreeSet<>(targetIds));
            changed.add(relation.sourceInfo.getEntityClass());
            return null;
        });
    }

    /** Reads a to-many relation: new objects for the source's targets, by id. */
    public <TARGET> List<TARGET> internalRelationTargets(RelationInfo<?, TARGET> relation, long sourceId) {
        return callInReadTx(() -> {
            List<TARGET> targets = new ArrayList<>();
            Map<Long, Set<Long>> links = view().relations.get(relation.relationId);
            Set<Long> ids = links == null ? null : links.get(sourceId);
            if (ids != null) {
                for (long id : ids) {
                    TARGET target = get(relation.targetInfo, id);
                    if (target != null) {
                        targets.add(target);
                    }
                }
            }
            return targets;
        });
    }

    /** Runs the query on the store's observer thread, reading the store as it is now, and hands its result on. */
    public <T> void internalScheduleRead(Callable<T> query, Consumer<T> onResult) {
        lock.lock();
        try {
            schedule(committed, new Observer(null, query, onResult));
        } finally {
            lock.unlock();
        }
    }

    /**
     * After every commit that changes the entity's box, runs the query on the observer thread, reading the store as
     * that commit left it, and hands its result on; the result cancels that.
     */
    public <T> Runnable internalObserve(Class<?> entityClass, Callable<T> query, Consumer<T> onResult) {
        Observer observer = new Observer(entityClass, query, onResult);
        observers.add(observer);
        return () -> observers.remove(observer);
    }

    private void publish(Set<Class<?>> changedClasses, Data state) {
        for (Observer observer : observers) {
            if (changedClasses.contains(observer.entityClass)) {
                schedule(state, observer);
            }
        }
    }

    private void schedule(Data state, Observer observer) {
        if (closed) {
            return;
        }
        try {
            notifier.execute(() -> {
                if (closed) {
                    return;
                }
                Object result;
                told.set(state);
                try {
                    result = observer.query.call();
                } catch (Exception e) {
                    if (closed) {
                        return;
                    }
                    throw new RuntimeException("Observer failed to get data", e);
                } finally {
                    told.remove();
                }
                observer.onResult.accept(result);
            });
        } catch (RejectedExecutionException e) {
            // closed: nobody is told any more
        }
    }

    private <T> T read(EntityInfo<T> info, long id, Map<Integer, Object> row) {
        return info.getEntityClass().cast(readers.computeIfAbsent(info.getEntityClass(), c -> new Reader(info)).read(id, row));
    }

    /** Builds entity objects from rows, as the native library does through JNI. */
    private final class Reader {
        private final EntityInfo<?> info;
        private final Property<?>[] properties;
        private final Field[] fields;
        private final PropertyConverter<Object, Object>[] converters;
        private final Constructor<?> constructor;
        private final boolean allProperties;
        private final Field boxStoreField;

        @SuppressWarnings("unchecked")
        Reader(EntityInfo<?> info) {
            this.info = info;
            Class<?> type = info.getEntityClass();
            properties = info.getAllProperties();
            fields = new Field[properties.length];
            converters = new PropertyConverter[properties.length];
            Class<?>[] types = new Class<?>[properties.length];
            try {
                for (int i = 0; i < properties.length; i++) {
                    fields[i] = field(type, properties[i].name);
                    if (fields[i] == null) {
                        throw new IllegalStateException("Entity " + type.getName() + " has no field " + properties[i].name);
                    }
                    fields[i].setAccessible(true);
                    types[i] = fields[i].getType();
                    if (properties[i].converterClass != null) {
                        Constructor<?> converter = properties[i].converterClass.getDeclaredConstructor();
                        converter.setAccessible(true);
                        converters[i] = (PropertyConverter<Object, Object>) converter.newInstance();
                    }
                }
                allProperties = (model.get(info.getEntityId()).flags & ModelBuilder.USE_NO_ARG_CONSTRUCTOR) == 0;
                constructor = allProperties ? type.getDeclaredConstructor(types) : type.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("Entity " + type.getName() + " has no constructor for ObjectBox: " + e.getMessage(), e);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            Field store = field(type, "__boxStore");
            if (store != null) {
                store.setAccessible(true);
            }
            boxStoreField = store;
        }

        Object read(long id, Map<Integer, Object> row) {
            try {
                Object[] values = new Object[properties.length];
                for (int i = 0; i < properties.length; i++) {
                    Object stored = properties[i].isId ? Long.valueOf(id) : row.get(properties[i].id);
                    values[i] = converters[i] != null ? converters[i].convertToEntityProperty(stored) : value(stored, fields[i].getType());
                }
                Object entity;
                if (allProperties) {
                    entity = constructor.newInstance(values);
                } else {
                    entity = constructor.newInstance();
                    for (int i = 0; i < properties.length; i++) {
                        fields[i].set(entity, values[i]);
                    }
                }
                if (boxStoreField != null) {
                    boxStoreField.set(entity, BoxStore.this);
                }
                return entity;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not read entity " + info.getEntityName(), e);
            }
        }

        private Object value(Object stored, Class<?> type) {
            if (stored == null) {
                if (!type.isPrimitive()) {
                    return null;
                }
                stored = type == float.class || type == double.class ? (Object) 0.0 : (Object) 0L;
            }
            if (type == String.class || type == byte[].class) {
                return stored;
            }
            Number number = (Number) stored;
            if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == short.class || type == Short.class) {
                return number.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                return number.byteValue();
            } else if (type == boolean.class || type == Boolean.class) {
                return number.longValue() != 0;
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            } else if (type == char.class || type == Character.class) {
                return (char) number.intValue();
            }
            throw new IllegalStateException("Cannot read a value of " + type + " in entity " + info.getEntityName());
        }
    }

    static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers())) {
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    /** The kinds of value slot a cursor's collect call offers. */
    enum Slot {
        STRING, BYTES, SCALAR, FLOATING;

        boolean takes(int type) {
            switch (this) {
                case STRING:
                    return type == ModelBuilder.STRING;
                case BYTES:
                    return type == ModelBuilder.BYTE_VECTOR;
                case SCALAR:
                    return type == ModelBuilder.BOOL || type == ModelBuilder.BYTE || type == ModelBuilder.SHORT || type == ModelBuilder.CHAR
                            || type == ModelBuilder.INT || type == ModelBuilder.LONG || type == ModelBuilder.DATE;
                default:
                    return type == ModelBuilder.FLOAT || type == ModelBuilder.DOUBLE;
            }
        }
    }

    private static final class Observer {
        final Class<?> entityClass;
        final Callable<?> query;
        final Consumer<Object> onResult;

        @SuppressWarnings("unchecked")
        <T> Observer(Class<?> entityClass, Callable<T> query, Consumer<T> onResult) {
            this.entityClass = entityClass;
            this.query = query;
            this.onResult = (Consumer<Object>) onResult;
        }
    }

    /** Everything stored, copied at the start of a write so a failed transaction leaves no trace. */
    private static final class Data {
        final Map<Integer, TreeMap<Long, Map<Integer, Object>>> tables = new HashMap<>();
        final Map<Integer, Long> sequences = new HashMap<>();
        final Map<Integer, Map<Long, Set<Long>>> relations = new HashMap<>();

        /** A table to write, in the write's own copy. */
        TreeMap<Long, Map<Integer, Object>> table(int entityId) {
            return tables.computeIfAbsent(entityId, e -> new TreeMap<>());
        }

        /** A table to read, left unchanged. */
        Map<Long, Map<Integer, Object>> rows(int entityId) {
            Map<Long, Map<Integer, Object>> rows = tables.get(entityId);
            return rows != null ? rows : Collections.emptyMap();
        }

        Data copy() {
            Data copy = new Data();
            tables.forEach((entity, rows) -> copy.tables.put(entity, new TreeMap<>(rows)));
            copy.sequences.putAll(sequences);
            relations.forEach((relation, links) -> {
                Map<Long, Set<Long>> linksCopy = new HashMap<>();
                links.forEach((source, targets) -> linksCopy.put(source, new TreeSet<>(targets)));
                copy.relations.put(relation, linksCopy);
            });
            return copy;
        }
    }
}
