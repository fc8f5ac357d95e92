/*
 * ObjectBox cursor that writes TrnProductResponse objects, the targets of a Transaction's products
 * relation. It uses two native calls on the same cursor, and only the second stores the object
 * under its id and returns that id.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

public final class TrnProductResponseCursor extends Cursor<TrnProductResponse> {
    private static final TrnProductResponse_.TrnProductResponseIdGetter ID_GETTER = TrnProductResponse_.__ID_GETTER;
    private static final int __ID_name = TrnProductResponse_.name.id;
    private static final int __ID_quantity = TrnProductResponse_.quantity.id;
    private static final int __ID_value = TrnProductResponse_.value.id;
    private static final int __ID_extAmountFromExtDiscounts = TrnProductResponse_.extAmountFromExtDiscounts.id;

    @Override
    public final long getId(TrnProductResponse entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TrnProductResponse entity) {
        String name = entity.getName();
        // A null name passes property id 0, so its string slot is skipped.
        int nameId = name != null ? __ID_name : 0;
        // Flag 1 opens the write with key 0. The name fills a string slot and quantity the single
        // float slot; every other slot is unused.
        Cursor.collect313311(this.cursor, 0L, 1, nameId, name, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, __ID_quantity, entity.getQuantity(), 0, 0.0);
        // Flag 2 completes the write under the entity's id. value and extAmountFromExtDiscounts
        // fill two of the three float slots, and the returned id, newly assigned when the id was
        // 0, is copied back.
        long id = Cursor.collect002033(this.cursor, entity.getId(), 2, 0, 0L, 0, 0L, __ID_value, entity.getValue(), __ID_extAmountFromExtDiscounts, entity.getExtAmountFromExtDiscounts(), 0, 0.0F, 0, 0.0, 0, 0.0, 0, 0.0);
        entity.setId(id);
        return id;
    }

    public TrnProductResponseCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TrnProductResponse_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<TrnProductResponse> {
        @Override
        public Cursor<TrnProductResponse> createCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
            return new TrnProductResponseCursor(tx, cursor, boxStore);
        }
    }
}
