/*
 * Writes CmsFaqItem entities into ObjectBox. The Factory creates a cursor bound to a transaction.
 * getId reads the item's id. put sends the question and answer strings to the native store and
 * keeps the returned id in the item.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link CmsFaqItem}. Used internally by ObjectBox.
 */
public final class CmsFaqItemCursor extends Cursor<CmsFaqItem> {
    private static final CmsFaqItem_.CmsFaqItemIdGetter ID_GETTER = CmsFaqItem_.__ID_GETTER;

    private static final int __ID_question = CmsFaqItem_.question.id;
    private static final int __ID_answer = CmsFaqItem_.answer.id;

    static final class Factory implements CursorFactory<CmsFaqItem> {
        @Override
        public Cursor<CmsFaqItem> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CmsFaqItemCursor(tx, cursor, boxStoreForEntities);
        }
    }

    public CmsFaqItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CmsFaqItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CmsFaqItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * question and answer fill the first two string slots, and a null value is paired with
     * property id 0 so it is not sent. The remaining slots are filled with zeros and nulls because
     * the entity has no other fields.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(CmsFaqItem entity) {
        String question = entity.getQuestion();
        int __id1 = question != null ? __ID_question : 0;
        String answer = entity.getAnswer();
        int __id2 = answer != null ? __ID_answer : 0;

        // An id of 0, like the FAQ items StubCmsService builds, makes the store assign a new id. A
        // non-zero id replaces the row that has that id.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, question, __id2, answer, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        // Storing the id in the entity means a later put of the same object updates its row
        // instead of adding a copy.
        entity.setId(id);
        return id;
    }
}
