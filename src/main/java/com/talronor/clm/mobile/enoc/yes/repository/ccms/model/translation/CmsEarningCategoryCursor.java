/*
 * Writes CmsEarningCategory objects into the store inside a transaction. put sends the code and
 * name strings in one native collect call and stores the returned id on the object. It then
 * attaches the store and saves the partner links. The store creates these cursors through the
 * nested Factory, which CmsEarningCategory_ exposes as its cursor factory.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "CmsEarningCategory".
 */
public final class CmsEarningCategoryCursor extends Cursor<CmsEarningCategory> {
    private final static CmsEarningCategory_.CmsEarningCategoryIdGetter ID_GETTER = CmsEarningCategory_.__ID_GETTER;


    /**
     * Model property ids taken from CmsEarningCategory_: 1 for code and 2 for name. They label the
     * values in the native call.
     */
    private final static int __ID_code = CmsEarningCategory_.code.id;
    private final static int __ID_name = CmsEarningCategory_.name.id;


    public CmsEarningCategoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CmsEarningCategory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CmsEarningCategory entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CmsEarningCategory entity) {
        String code = entity.getCode();
        // A null string gets slot id 0, so the native call skips it instead of writing a value.
        int __id_code = code != null ? __ID_code : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;

        // Each slot is a pair of property id and value, and every unused pair carries id 0. An
        // object whose id is 0 is stored as new, and the returned value is its fresh id.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id_code, code, __id_name, name, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);

        attachEntity(entity);
        // Runs after setId and attachEntity, so the partner links are recorded against an object
        // that already has its final id.
        checkApplyToManyToDb(entity.partners, CmsEarningPartner.class);
        return __assignedId;
    }

    private void attachEntity(CmsEarningCategory entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<CmsEarningCategory> {
        @Override
        public Cursor<CmsEarningCategory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CmsEarningCategoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
