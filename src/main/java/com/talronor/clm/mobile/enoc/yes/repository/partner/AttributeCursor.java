/*
 * Writes Attribute objects to the store with one native call that holds the code and value
 * strings, then copies the returned row id back into the object.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link Attribute}.
 */
public final class AttributeCursor extends Cursor<Attribute> {
    private static final Attribute_.AttributeIdGetter ID_GETTER = Attribute_.__ID_GETTER;

    private static final int __ID_code = Attribute_.code.id;
    private static final int __ID_value = Attribute_.value.id;

    public AttributeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Attribute_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Attribute entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Attribute entity) {
        String code = entity.getCode();
        int __id1 = code != null ? __ID_code : 0;
        String value = entity.getValue();
        int __id2 = value != null ? __ID_value : 0;

        // Flag 3 opens and completes the put in one call. Zero ids mark the unused slots, so a
        // null code or value is skipped. An entity id of 0 gets a new id assigned.
        long id = collect313311(cursor, entity.getId(), 3, __id1, code, __id2, value,
                0, null, 0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<Attribute> {
        @Override
        public Cursor<Attribute> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AttributeCursor(tx, cursor, boxStore);
        }
    }
}
