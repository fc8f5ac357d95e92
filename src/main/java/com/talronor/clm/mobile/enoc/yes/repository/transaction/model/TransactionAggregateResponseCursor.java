/*
 * ObjectBox cursor that writes TransactionAggregateResponse objects into the store. It caches
 * property ids from TransactionAggregateResponse_, which creates it through the nested Factory.
 * put packs every field into one native call and copies the resulting id back into the object.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

public final class TransactionAggregateResponseCursor extends Cursor<TransactionAggregateResponse> {
    private static final TransactionAggregateResponse_.TransactionAggregateResponseIdGetter ID_GETTER = TransactionAggregateResponse_.__ID_GETTER;
    private static final int __ID_date = TransactionAggregateResponse_.date.id;
    private static final int __ID_totalEarnedPoints = TransactionAggregateResponse_.totalEarnedPoints.id;
    private static final int __ID_totalBurnedPoints = TransactionAggregateResponse_.totalBurnedPoints.id;
    private final LocalDateConverter dateConverter = new LocalDateConverter();

    @Override
    public final long getId(TransactionAggregateResponse entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TransactionAggregateResponse entity) {
        LocalDate date = entity.getDate();
        // Property id 0 tells the native call to skip that slot, so a null date is left unset;
        // otherwise the LocalDate is stored as its converter's string form.
        int dateId = date != null ? __ID_date : 0;
        // Flag 3 marks this single call as both first and complete. Slots come as three strings,
        // one byte array, three longs, three ints, one float and one double, and the two point
        // totals fill the first two long slots.
        long id = Cursor.collect313311(cursor, entity.getId(), 3, dateId, dateId != 0 ? dateConverter.convertToDatabaseValue(date) : null, 0, null, 0, null, 0, null, __ID_totalEarnedPoints, entity.getTotalEarnedPoints(), __ID_totalBurnedPoints, entity.getTotalBurnedPoints(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // An entity id of 0 makes the store assign a new id. Copying it back lets later puts
        // update the same row.
        entity.setId(id);
        return id;
    }

    public TransactionAggregateResponseCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TransactionAggregateResponse_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<TransactionAggregateResponse> {
        @Override
        public Cursor<TransactionAggregateResponse> createCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
            return new TransactionAggregateResponseCursor(tx, cursor, boxStore);
        }
    }
}
