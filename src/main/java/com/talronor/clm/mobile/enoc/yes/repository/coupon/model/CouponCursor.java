/*
 * Writes Coupon objects into an ObjectBox store. put reads each field through the entity's getters
 * and pairs every value with a property ID taken from Coupon_. It streams the values to the native
 * cursor in four collect calls that together make one put, and the last call returns the stored
 * ID, which is copied back onto the entity. Start and end dates become strings through
 * LocalDateConverter before they are sent.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for Coupon that stores its date properties through {@link LocalDateConverter}.
 */
@SuppressWarnings("all")
public final class CouponCursor extends Cursor<Coupon> {
    /**
     * Each date property has its own converter owned by this cursor. put only calls them for
     * non-null dates, so they never receive null from here.
     */
    private final LocalDateConverter startDateConverter = new LocalDateConverter();
    private final LocalDateConverter endDateConverter = new LocalDateConverter();
    /**
     * getId goes through this shared getter from Coupon_, so the cursor and the entity info read
     * the ID the same way.
     */
    private static final Coupon_.CouponIdGetter ID_GETTER = Coupon_.__ID_GETTER;

    /**
     * These hold property IDs, not ordinals, because the collect calls identify columns by ID.
     * They are read once when the class loads, so changing an ID in Coupon_ changes what is sent
     * here.
     */
    private static final int __ID_code = Coupon_.code.id;
    private static final int __ID_smallImageUrl = Coupon_.smallImageUrl.id;
    private static final int __ID_largeImageUrl = Coupon_.largeImageUrl.id;
    private static final int __ID_startDate = Coupon_.startDate.id;
    private static final int __ID_endDate = Coupon_.endDate.id;
    private static final int __ID_name = Coupon_.name.id;
    private static final int __ID_description = Coupon_.description.id;
    private static final int __ID_category = Coupon_.category.id;
    private static final int __ID_partnerName = Coupon_.partnerName.id;
    private static final int __ID_partnerCode = Coupon_.partnerCode.id;
    private static final int __ID_partnerImageUrl = Coupon_.partnerImageUrl.id;
    private static final int __ID_price = Coupon_.price.id;
    private static final int __ID_pricePlanCode = Coupon_.pricePlanCode.id;
    private static final int __ID_type = Coupon_.type.id;

    public CouponCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Coupon_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Coupon entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database representation and also returns the picked ID.
     */
    @Override
    public final long put(Coupon entity) {
        // A null value swaps its property ID for 0, and a slot with ID 0 is not written. For
        // example, a coupon with no name sends 0 and null in the name slot of the second call, so
        // that field is left out of the record.
        String code = entity.getCode();
        int __id1 = code != null ? __ID_code : 0;
        String smallImageUrl = entity.getSmallImageUrl();
        int __id2 = smallImageUrl != null ? __ID_smallImageUrl : 0;
        String largeImageUrl = entity.getLargeImageUrl();
        int __id3 = largeImageUrl != null ? __ID_largeImageUrl : 0;
        LocalDate startDate = entity.getStartDate();
        int __id4 = startDate != null ? __ID_startDate : 0;
        // The date is converted only when present, so a null start date never reaches the
        // converter.
        String startDateCoverted = startDate != null ? startDateConverter.convertToDatabaseValue(startDate) : null;

        // put flags: 1 opens the put, 0 continues it, 2 completes it
        collect400000(this.cursor, 0, 1,
                __id1, code, __id2, smallImageUrl, __id3, largeImageUrl, __id4, startDateCoverted);

        LocalDate endDate = entity.getEndDate();
        int __id5 = endDate != null ? __ID_endDate : 0;
        String name = entity.getName();
        int __id6 = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id7 = description != null ? __ID_description : 0;
        String category = entity.getCategory();
        int __id8 = category != null ? __ID_category : 0;
        String endDateCoverted = endDate != null ? endDateConverter.convertToDatabaseValue(endDate) : null;

        collect400000(this.cursor, 0, 0,
                __id5, endDateCoverted, __id6, name, __id7, description, __id8, category);

        String partnerName = entity.getPartnerName();
        int __id9 = partnerName != null ? __ID_partnerName : 0;
        String partnerCode = entity.getPartnerCode();
        int __id10 = partnerCode != null ? __ID_partnerCode : 0;
        String partnerImageUrl = entity.getPartnerImageUrl();
        int __id11 = partnerImageUrl != null ? __ID_partnerImageUrl : 0;
        String pricePlanCode = entity.getPricePlanCode();
        int __id12 = pricePlanCode != null ? __ID_pricePlanCode : 0;
        collect400000(this.cursor, 0, 0,
                __id9, partnerName, __id10, partnerCode, __id11, partnerImageUrl, __id12, pricePlanCode);

        String type = entity.getType();
        int __id13 = type != null ? __ID_type : 0;
        // The closing call has slots for three strings, a byte array, three longs, several ints, a
        // float and a double. Only the first string slot (type) and the first long slot (price)
        // are used; all other slots pass ID 0. Price is sent with its ID on every put, so a price
        // of 0 is stored as 0. An entity ID of 0 lets the store assign a new ID.
        long id = collect313311(this.cursor, entity.getId(), 2,
                __id13, type, 0, null, 0, null, 0, null, __ID_price, entity.getPrice(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Copying the ID back makes a later put of the same object update it rather than insert a
        // copy. If any collect call throws, this line is not reached and the entity keeps its
        // previous ID.
        entity.setId(id);
        return id;
    }

    /**
     * Coupon_ hands this factory out, and it builds one CouponCursor for each transaction and
     * native handle it receives.
     */
    static final class Factory implements CursorFactory<Coupon> {
        @Override
        public Cursor<Coupon> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CouponCursor(tx, cursor, boxStore);
        }
    }
}
