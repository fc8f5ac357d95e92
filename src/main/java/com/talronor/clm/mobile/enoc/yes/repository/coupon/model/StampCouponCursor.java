/*
 * Writes StampCoupon objects into an ObjectBox store. put sends nine string fields, including the
 * usage end date after LocalDateConverter turns it into a string, in four collect calls that form
 * one put. Three image IDs go into the long slots of the closing call. Unlike the other coupon
 * cursors, the entity's ID is read and written through getStampCouponId and setStampCouponId.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for StampCoupon that stores its usage end date through {@link LocalDateConverter}.
 */
@SuppressWarnings("all")
public final class StampCouponCursor extends Cursor<StampCoupon> {
    /**
     * Used only when usageEndDate is non-null, and owned by this cursor instance.
     */
    private final LocalDateConverter usageEndDateConverter = new LocalDateConverter();
    private static final StampCoupon_.StampCouponIdGetter ID_GETTER = StampCoupon_.__ID_GETTER;

    /**
     * These hold property IDs copied from StampCoupon_ at class load: nine for string fields and
     * three for the image ID fields.
     */
    private static final int __ID_code = StampCoupon_.code.id;
    private static final int __ID_description = StampCoupon_.description.id;
    private static final int __ID_name = StampCoupon_.name.id;
    private static final int __ID_partnerImageId = StampCoupon_.partnerImageId.id;
    private static final int __ID_smallImageId = StampCoupon_.smallImageId.id;
    private static final int __ID_largeImageId = StampCoupon_.largeImageId.id;
    private static final int __ID_status = StampCoupon_.status.id;
    private static final int __ID_type = StampCoupon_.type.id;
    private static final int __ID_usageScope = StampCoupon_.usageScope.id;
    private static final int __ID_usageEndDate = StampCoupon_.usageEndDate.id;
    private static final int __ID_partnerName = StampCoupon_.partnerName.id;
    private static final int __ID_partnerCode = StampCoupon_.partnerCode.id;

    public StampCouponCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StampCoupon_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(StampCoupon entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database representation and also returns the picked ID.
     */
    @Override
    public final long put(StampCoupon entity) {
        // A null field replaces its ID with 0, so its slot is skipped. For example, a null status
        // leaves the fourth slot of the first call unwritten.
        String code = entity.getCode();
        int __id1 = code != null ? __ID_code : 0;
        String description = entity.getDescription();
        int __id2 = description != null ? __ID_description : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        String status = entity.getStatus();
        int __id4 = status != null ? __ID_status : 0;
        // put flags: 1 opens the put, 0 continues it, 2 completes it
        collect400000(this.cursor, 0, 1, __id1, code, __id2, description, __id3,
                name, __id4, status);
        String type = entity.getType();
        int __id5 = type != null ? __ID_type : 0;
        String usageScope = entity.getUsageScope();
        int __id6 = usageScope != null ? __ID_usageScope : 0;
        LocalDate usageEndDate = entity.getUsageEndDate();
        int __id7 = usageEndDate != null ? __ID_usageEndDate : 0;
        // The conversion is skipped for a null date, matching the 0 ID set above.
        String usageEndDateCoverted = usageEndDate != null ? usageEndDateConverter.convertToDatabaseValue(usageEndDate) : null;
        String partnerName = entity.getPartnerName();
        int __id8 = partnerName != null ? __ID_partnerName : 0;
        collect400000(this.cursor, 0, 0, __id5, type, __id6, usageScope,
                __id7, usageEndDateCoverted, __id8, partnerName);
        String partnerCode = entity.getPartnerCode();
        int __id9 = partnerCode != null ? __ID_partnerCode : 0;
        // The ID sent to the store comes from getStampCouponId, and 0 lets the store assign one.
        // partnerCode fills the only string slot used here. The three image IDs take the three
        // long slots and are sent with their IDs whatever their value, since no null check applies
        // to them.
        long id = collect313311(this.cursor, entity.getStampCouponId(), 2, __id9, partnerCode,
                0, null, 0, null, 0, null, __ID_partnerImageId, entity.getPartnerImageId(), __ID_smallImageId, entity.getSmallImageId(),
                __ID_largeImageId, entity.getLargeImageId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The stored ID goes back through setStampCouponId, so a later put updates this record. A
        // throwing collect call leaves the old ID in place.
        entity.setStampCouponId(id);
        return id;
    }

    /**
     * Creates a StampCouponCursor for each transaction and native handle it is given.
     */
    static final class Factory implements CursorFactory<StampCoupon> {
        @Override
        public Cursor<StampCoupon> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StampCouponCursor(tx, cursor, boxStore);
        }
    }
}
