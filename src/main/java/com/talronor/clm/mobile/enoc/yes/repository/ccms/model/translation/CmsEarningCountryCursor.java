/*
 * Writes CmsEarningCountry objects. put passes the code string in one native collect call, copies
 * the assigned id back, attaches the store, and then saves the links to its categories. The order
 * matters because the links belong to an object that must already carry its id.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "CmsEarningCountry".
 */
public final class CmsEarningCountryCursor extends Cursor<CmsEarningCountry> {
    private final static CmsEarningCountry_.CmsEarningCountryIdGetter ID_GETTER = CmsEarningCountry_.__ID_GETTER;


    /**
     * Model id 1 for code, read from CmsEarningCountry_.
     */
    private final static int __ID_code = CmsEarningCountry_.code.id;


    public CmsEarningCountryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CmsEarningCountry_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CmsEarningCountry entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CmsEarningCountry entity) {
        String code = entity.getCode();
        // A null code maps to id 0, so the native call ignores its slot.
        int __id_code = code != null ? __ID_code : 0;

        // Only the first string slot is used, and every other slot carries id 0. For a new object
        // with id 0, the returned value is the id the store assigned.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id_code, code, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);

        attachEntity(entity);
        checkApplyToManyToDb(entity.categories, CmsEarningCategory.class);
        return __assignedId;
    }

    private void attachEntity(CmsEarningCountry entity) {
        // Gives the entity the store its categories list needs when it is read or changed later.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<CmsEarningCountry> {
        @Override
        public Cursor<CmsEarningCountry> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CmsEarningCountryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
