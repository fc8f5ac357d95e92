/*
 * Writes StampResponse entities to the ObjectBox store through a native cursor handle. put reads
 * the entity's fields and converts its two LocalDate values with LocalDateConverter. It passes
 * everything through three collect calls, then writes the resulting id back, attaches the store
 * and applies the two StampCoupon to-many lists. Its property ids come from StampResponse_, whose
 * factory creates this cursor, so both must describe the same fields.
 */
package com.talronor.clm.mobile.enoc.yes.repository.stamp.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon;

import org.threeten.bp.LocalDate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class StampResponseCursor extends Cursor<StampResponse> {
    private static final StampResponse_.StampResponseIdGetter ID_GETTER = StampResponse_.__ID_GETTER;

    /**
     * Numeric property ids cached from StampResponse_. For example, counterCode is declared there
     * with id 2, so __ID_counterCode is 2, and changing an id there changes what these fields
     * hold.
     */
    private final static int __ID_counterCode = StampResponse_.counterCode.id;
    private final static int __ID_stampCardName = StampResponse_.stampCardName.id;
    private final static int __ID_stampCardDescription = StampResponse_.stampCardDescription.id;
    private final static int __ID_smallImageId = StampResponse_.smallImageId.id;
    private final static int __ID_largeImageId = StampResponse_.largeImageId.id;
    private final static int __ID_counterLimit = StampResponse_.counterLimit.id;
    private final static int __ID_counterValue = StampResponse_.counterValue.id;
    private final static int __ID_partnerCode = StampResponse_.partnerCode.id;
    private final static int __ID_partnerName = StampResponse_.partnerName.id;
    private final static int __ID_partnerImageId = StampResponse_.partnerImageId.id;
    private final static int __ID_startDate = StampResponse_.startDate.id;
    private final static int __ID_endDate = StampResponse_.endDate.id;

    private final LocalDateConverter startDateConverter = new LocalDateConverter();
    private final LocalDateConverter endDateConverter = new LocalDateConverter();

    public StampResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StampResponse_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(StampResponse entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(StampResponse entity) {
        String counterCode = entity.getCounterCode();
        // A null string or date gets property id 0 instead of its real id, so the collect calls
        // receive 0 for that slot and the null value is not written as that property.
        int __id2 = counterCode != null ? __ID_counterCode : 0;
        String stampCardName = entity.getStampCardName();
        int __id5 = stampCardName != null ? __ID_stampCardName : 0;
        String stampCardDescription = entity.getStampCardDescription();
        int __id6 = stampCardDescription != null ? __ID_stampCardDescription : 0;
        String partnerCode = entity.getPartnerCode();
        int __id10 = partnerCode != null ? __ID_partnerCode : 0;
        String partnerName = entity.getPartnerName();
        int __id12 = partnerName != null ? __ID_partnerName : 0;
        LocalDate startDate = entity.getStartDate();
        int __id13 = startDate != null ? __ID_startDate : 0;
        LocalDate endDate = entity.getEndDate();
        int __id14 = endDate != null ? __ID_endDate : 0;

        // The three collect calls form one write. This one passes 0 as the id, and the last passes
        // the entity's current id and returns the id under which the object was stored.
        collect400000(this.cursor, 0, 1, __id2, counterCode, __id5, stampCardName, __id6, stampCardDescription, __id10, partnerCode);
        // Dates are converted only when their id slot is non-zero, so the converter never receives
        // null.
        collect313311(this.cursor, 0, 0, __id12, partnerName, __id13, __id13 != 0 ? startDateConverter.convertToDatabaseValue(startDate) : null, __id14, __id14 != 0 ? endDateConverter.convertToDatabaseValue(endDate) : null, 0, null, __ID_smallImageId, entity.getSmallImageId(), __ID_largeImageId, entity.getLargeImageId(), __ID_counterLimit, entity.getCounterLimit(), 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        long id = collect004000(this.cursor, entity.getId(), 2, __ID_counterValue, entity.getCounterValue(), __ID_partnerImageId, entity.getPartnerImageId(), 0, 0, 0, 0);

        // The id is set and the store attached before the to-many lists are applied, since those
        // relations are stored against this entity's id.
        entity.setId(id);
        attachEntity(entity);
        checkApplyToManyToDb(entity.couponTypeDataListPersisted, StampCoupon.class);
        checkApplyToManyToDb(entity.getCouponTypeDataList(), StampCoupon.class);
        return id;
    }

    private void attachEntity(StampResponse entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<StampResponse> {
        @Override
        public Cursor<StampResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StampResponseCursor(tx, cursor, boxStore);
        }
    }
}
