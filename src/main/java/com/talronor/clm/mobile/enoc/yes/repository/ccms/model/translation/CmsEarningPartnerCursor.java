/*
 * Writes CmsEarningPartner objects. put sends the name and text strings in one native collect call
 * and sets the returned id on the object. Unlike the other cursors here, it neither attaches the
 * store nor saves links, because a partner holds no to-many list.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "CmsEarningPartner".
 */
public final class CmsEarningPartnerCursor extends Cursor<CmsEarningPartner> {
    private final static CmsEarningPartner_.CmsEarningPartnerIdGetter ID_GETTER = CmsEarningPartner_.__ID_GETTER;


    /**
     * Model ids 1 for name and 2 for text, read from CmsEarningPartner_.
     */
    private final static int __ID_name = CmsEarningPartner_.name.id;
    private final static int __ID_text = CmsEarningPartner_.text.id;


    public CmsEarningPartnerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CmsEarningPartner_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CmsEarningPartner entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CmsEarningPartner entity) {
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String text = entity.getText();
        // A null text gets id 0, so its value is not written.
        int __id_text = text != null ? __ID_text : 0;

        // For example, a name of "A" with a null text sends the pairs (1, "A") and (0, null), so
        // only the name is stored. The remaining slots stay at id 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id_name, name, __id_text, text, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<CmsEarningPartner> {
        @Override
        public Cursor<CmsEarningPartner> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CmsEarningPartnerCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
