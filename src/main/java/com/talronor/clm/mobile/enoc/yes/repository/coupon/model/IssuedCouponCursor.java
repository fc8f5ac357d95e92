/*
 * Writes IssuedCoupon objects into an ObjectBox store. put gathers fourteen string fields and one
 * long price from the entity and sends them with their property IDs in four collect calls, four
 * strings at a time. The final call also carries the entity ID, returns the stored ID, and that ID
 * is set back on the object. The expiry date is turned into a string by a LocalDateConverter
 * first. The property IDs come from IssuedCoupon_, whose instance also binds each cursor to this
 * entity.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for IssuedCoupon that stores its expiry date through {@link LocalDateConverter}.
 */
@SuppressWarnings("all")
public final class IssuedCouponCursor extends Cursor<IssuedCoupon> {
    /**
     * Owned by this cursor and called only for a non-null expiry date.
     */
    private final LocalDateConverter expiryDateConverter = new LocalDateConverter();
    private static final IssuedCoupon_.IssuedCouponIdGetter ID_GETTER = IssuedCoupon_.__ID_GETTER;

    /**
     * These copy each property's ID, not its position. In this entity the IDs are not consecutive;
     * for example, __ID_largeImageUrl resolves to 21 although largeImageUrl is the eighth field
     * after id.
     */
    private static final int __ID_code = IssuedCoupon_.code.id;
    private static final int __ID_name = IssuedCoupon_.name.id;
    private static final int __ID_partnerName = IssuedCoupon_.partnerName.id;
    private static final int __ID_partnerCode = IssuedCoupon_.partnerCode.id;
    private static final int __ID_partnerImageUrl = IssuedCoupon_.partnerImageUrl.id;
    private static final int __ID_smallImageUrl = IssuedCoupon_.smallImageUrl.id;
    private static final int __ID_largeImageUrl = IssuedCoupon_.largeImageUrl.id;
    private static final int __ID_expiryDate = IssuedCoupon_.expiryDate.id;
    private static final int __ID_description = IssuedCoupon_.description.id;
    private static final int __ID_category = IssuedCoupon_.category.id;
    private static final int __ID_status = IssuedCoupon_.status.id;
    private static final int __ID_type = IssuedCoupon_.type.id;
    private static final int __ID_couponNumber = IssuedCoupon_.couponNumber.id;
    private static final int __ID_price = IssuedCoupon_.price.id;
    private static final int __ID_pricePlanCode = IssuedCoupon_.pricePlanCode.id;

    /**
     * The native handle passed here is what every collect call in put writes through.
     */
    public IssuedCouponCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IssuedCoupon_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IssuedCoupon entity) {
        // Delegates to the getter shared with IssuedCoupon_, which returns entity.getId().
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database representation and also returns the picked ID.
     */
    @Override
    public final long put(IssuedCoupon entity) {
        // Each null field gets ID 0 in place of its property ID, and a slot with ID 0 is not
        // written. For example, an issued coupon with a null status sends 0 and null for that slot
        // in the third call.
        String code = entity.getCode();
        int __id1 = code != null ? __ID_code : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String partnerName = entity.getPartnerName();
        int __id3 = partnerName != null ? __ID_partnerName : 0;
        String partnerCode = entity.getPartnerCode();
        int __id4 = partnerCode != null ? __ID_partnerCode : 0;
        // put flags: 1 opens the put, 0 continues it, 2 completes it
        collect400000(this.cursor, 0, 1, __id1, code, __id2, name, __id3, partnerName,
                __id4, partnerCode);
        String partnerImageUrl = entity.getPartnerImageUrl();
        int __id5 = partnerImageUrl != null ? __ID_partnerImageUrl : 0;
        String smallImageUrl = entity.getSmallImageUrl();
        int __id6 = smallImageUrl != null ? __ID_smallImageUrl : 0;
        String largeImageUrl = entity.getLargeImageUrl();
        int __id7 = largeImageUrl != null ? __ID_largeImageUrl : 0;
        LocalDate expiryDate = entity.getExpiryDate();
        int __id8 = expiryDate != null ? __ID_expiryDate : 0;
        // A null expiry date skips conversion, and its ID is already 0, so the slot is left empty.
        String expiryDateCoverted = expiryDate != null ? expiryDateConverter.convertToDatabaseValue(expiryDate) : null;
        collect400000(this.cursor, 0, 0, __id5, partnerImageUrl, __id6, smallImageUrl,
                __id7, largeImageUrl, __id8, expiryDateCoverted);
        String description = entity.getDescription();
        int __id9 = description != null ? __ID_description : 0;
        String category = entity.getCategory();
        int __id10 = category != null ? __ID_category : 0;
        String status = entity.getStatus();
        int __id11 = status != null ? __ID_status : 0;
        String type = entity.getType();
        int __id12 = type != null ? __ID_type : 0;
        // Every call before the last passes 0 after the handle, where the closing call passes the
        // entity ID.
        collect400000(this.cursor, 0, 0, __id9, description, __id10, category, __id11, status,
                __id12, type);
        String couponNumber = entity.getCouponNumber();
        int __id13 = couponNumber != null ? __ID_couponNumber : 0;
        String pricePlanCode = entity.getPricePlanCode();
        int __id14 = pricePlanCode != null ? __ID_pricePlanCode : 0;
        // couponNumber and pricePlanCode fill the first two string slots, and the remaining string
        // and byte-array slots pass ID 0. Price goes in the first long slot on every put, with no
        // null check. An ID of 0 from entity.getId() lets the store assign a new one.
        long id = collect313311(this.cursor, entity.getId(), 2, __id13, couponNumber, __id14, pricePlanCode,
                0, null, 0, null, __ID_price, entity.getPrice(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // With the ID set, a later put of this object updates the stored record. An exception from
        // any collect call skips this line.
        entity.setId(id);
        return id;
    }

    /**
     * IssuedCoupon_ returns this factory, which creates one cursor per transaction and handle.
     */
    static final class Factory implements CursorFactory<IssuedCoupon> {
        @Override
        public Cursor<IssuedCoupon> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IssuedCouponCursor(tx, cursor, boxStore);
        }
    }
}
