// Stand-in for io.objectbox.relation.ToMany (objectbox-java 2.9.1), for machines with no ObjectBox native library: a
// to-many relation as the app's entities hold it (created in their constructors, as the ObjectBox plugin does). It
// reads its targets from the store the first time it is used, through the entity's __boxStore (none is needed while
// the entity has no id). When changed, the generated cursor's put of the source entity applies it: new targets are
// put into their box and the source's targets become exactly these.
package io.objectbox.relation;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.internal.IdGetter;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ToMany<TARGET> extends AbstractList<TARGET> implements List<TARGET>, Serializable {

    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private List<TARGET> entities;
    private boolean changed;

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        if (sourceEntity == null) {
            throw new IllegalArgumentException("No source entity given (null)");
        }
        if (relationInfo == null) {
            throw new IllegalArgumentException("No relation info given (null)");
        }
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    private List<TARGET> entities() {
        if (entities == null) {
            long sourceId = relationInfo.sourceInfo.getIdGetter().getId(entity);
            if (sourceId == 0) {
                entities = new ArrayList<>();
            } else {
                BoxStore store = boxStore();
                if (store == null) {
                    throw new IllegalStateException("Cannot resolve relation for detached entities, call box.attach(entity) beforehand.");
                }
                entities = store.internalRelationTargets(relationInfo, sourceId);
            }
        }
        return entities;
    }

    private BoxStore boxStore() {
        for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("__boxStore");
                field.setAccessible(true);
                return (BoxStore) field.get(entity);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    public boolean isResolved() {
        return entities != null;
    }

    @Override
    public TARGET get(int index) {
        return entities().get(index);
    }

    @Override
    public int size() {
        return entities().size();
    }

    @Override
    public synchronized TARGET set(int index, TARGET target) {
        TARGET old = entities().set(index, target);
        changed = true;
        return old;
    }

    @Override
    public synchronized void add(int index, TARGET target) {
        entities().add(index, target);
        changed = true;
        modCount++;
    }

    @Override
    public synchronized TARGET remove(int index) {
        TARGET old = entities().remove(index);
        changed = true;
        modCount++;
        return old;
    }

    /** Called by the cursor that puts the source entity, inside its transaction. */
    public synchronized void internalApplyToDb(BoxStore store, Class<TARGET> targetClass) {
        if (!changed) {
            return;
        }
        Box<TARGET> box = store.boxFor(targetClass);
        IdGetter<TARGET> targetIds = relationInfo.targetInfo.getIdGetter();
        List<Long> ids = new ArrayList<>();
        for (TARGET target : entities) {
            long id = targetIds.getId(target);
            ids.add(id != 0 ? id : box.put(target));
        }
        store.internalSetRelation(relationInfo, relationInfo.sourceInfo.getIdGetter().getId(entity), ids);
        changed = false;
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }
}
