/*
 * Writes CmsEarningStructure objects, which hold only their id and a list of countries. put makes
 * a native call that carries just the id and stores the assigned id on the object. It then
 * attaches the store and saves the country links.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "CmsEarningStructure".
 */
public final class CmsEarningStructureCursor extends Cursor<CmsEarningStructure> {
    private final static CmsEarningStructure_.CmsEarningStructureIdGetter ID_GETTER = CmsEarningStructure_.__ID_GETTER;




    public CmsEarningStructureCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CmsEarningStructure_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CmsEarningStructure entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CmsEarningStructure entity) {

        // Every property slot carries id 0 because the entity has no property besides its id. The
        // call still assigns an id to a new object.
        long __assignedId = collect004000(cursor, entity.getId(), 3, 0, 0L, 0, 0L, 0, 0L, 0, 0L);
        entity.setId(__assignedId);

        attachEntity(entity);
        // Runs after setId, so the country links are recorded against the object's final id.
        checkApplyToManyToDb(entity.countries, CmsEarningCountry.class);
        return __assignedId;
    }

    private void attachEntity(CmsEarningStructure entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<CmsEarningStructure> {
        @Override
        public Cursor<CmsEarningStructure> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CmsEarningStructureCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
