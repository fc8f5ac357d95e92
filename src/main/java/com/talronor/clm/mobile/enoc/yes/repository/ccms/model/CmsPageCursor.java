/*
 * Writes CmsPage entities into ObjectBox. Each page has a name string plus a to-many relation,
 * content, that links it to CmsPageContentSection rows. put stores the name, writes the returned
 * id into the page, gives the page the cursor's BoxStore and then applies the content relation.
 * getId reads the page id through CmsPage_.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link CmsPage}. Used internally by ObjectBox.
 */
public final class CmsPageCursor extends Cursor<CmsPage> {
    private static final CmsPage_.CmsPageIdGetter ID_GETTER = CmsPage_.__ID_GETTER;

    private static final int __ID_name = CmsPage_.name.id;

    static final class Factory implements CursorFactory<CmsPage> {
        @Override
        public Cursor<CmsPage> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CmsPageCursor(tx, cursor, boxStoreForEntities);
        }
    }

    public CmsPageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CmsPage_.__INSTANCE, boxStore);
    }


    /**
     * Gives the entity the BoxStore of this cursor, which its content relation uses to reach the
     * stored sections.
     */
    private void attachEntity(CmsPage entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(CmsPage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * name is the only string stored in the page's own row, and it is paired with property id 0
     * when null. The sections are not written here but through the relation below.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(CmsPage entity) {
        String name = entity.getName();
        int __id1 = name != null ? __ID_name : 0;

        // An id of 0 makes the store assign a new one, while an existing id overwrites that page's
        // row.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, name, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        entity.setId(id);

        // This runs after setId, so the page already has its id and store when
        // checkApplyToManyToDb writes the content links that point to it.
        attachEntity(entity);

        // Put to-many relations.
        checkApplyToManyToDb(entity.content, CmsPageContentSection.class);

        // Returns the same id that was just written into the entity.
        return id;
    }
}
