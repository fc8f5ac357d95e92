/*
 * Describes the IssuedCoupon entity to ObjectBox. It holds the entity ID and names, the mapped
 * class, the cursor factory and ID getter, and sixteen Property objects. Each Property pairs an
 * ordinal, which is its index in __ALL_PROPERTIES, with a property ID. Unlike the ordinals, the
 * IDs do not run in sequence, and IssuedCouponCursor copies those IDs to label the values it
 * writes. expiryDate is a String column mapped to LocalDate through LocalDateConverter.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties for entity IssuedCoupon .
 */
@SuppressWarnings("all")
public final class IssuedCoupon_ implements EntityInfo<IssuedCoupon> {

    public static final String __DB_NAME = "IssuedCoupon";

    /**
     * getEntityId returns 19 as a separate literal, so the two must be changed together.
     */
    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "IssuedCoupon";

    public final static Class<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> __ENTITY_CLASS = com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon.class;

    /**
     * Shared by all transactions that write IssuedCoupon; getCursorFactory returns it.
     */
    public final static CursorFactory<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> __CURSOR_FACTORY = new IssuedCouponCursor.Factory();

    static final IssuedCouponIdGetter __ID_GETTER = new IssuedCouponIdGetter();

    /**
     * Must come before the Property fields, because they pass __INSTANCE to their constructors and
     * static fields initialise top to bottom.
     */
    public final static IssuedCoupon_ __INSTANCE = new IssuedCoupon_();

    /**
     * The arguments are owner, ordinal, property ID, type and name, and true marks the ID
     * property.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> partnerName = new Property<>(__INSTANCE, 3, 4, String.class, "partnerName");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> partnerCode = new Property<>(__INSTANCE, 4, 5, String.class, "partnerCode");

    /**
     * Here the property ID stops following the ordinal: partnerImageUrl has ordinal 5 but ID 14.
     * The cursor sends the ID, so it is the number that identifies this column.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> partnerImageUrl = new Property<>(__INSTANCE, 5, 14, String.class, "partnerImageUrl");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> smallImageUrl = new Property<>(__INSTANCE, 6, 15, String.class, "smallImageUrl");

    /**
     * Ordinal 7, ID 21.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> largeImageUrl = new Property<>(__INSTANCE, 7, 21, String.class, "largeImageUrl");

    /**
     * Stored as a String column, with LocalDateConverter and LocalDate naming the converter and
     * the entity-side type. This matches the string the cursor produces.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> expiryDate = new Property<>(__INSTANCE, 8, 8, String.class, "expiryDate", false, "expiryDate", LocalDateConverter.class, LocalDate.class);

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> description = new Property<>(__INSTANCE, 9, 9, String.class, "description");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> category = new Property<>(__INSTANCE, 10, 10, String.class, "category");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> status = new Property<>(__INSTANCE, 11, 11, String.class, "status");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> type = new Property<>(__INSTANCE, 12, 17, String.class, "type");

    /**
     * Ordinal 13 but ID 12, the reverse of the order seen for type just above.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> couponNumber = new Property<>(__INSTANCE, 13, 12, String.class, "couponNumber");

    /**
     * price is the only long besides id, which is why the cursor places it in a long slot.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> price = new Property<>(__INSTANCE, 14, 16, long.class, "price");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> pricePlanCode = new Property<>(__INSTANCE, 15, 18, String.class, "pricePlanCode");

    /**
     * Entries appear in ordinal order, so index 14 holds price and index 15 holds pricePlanCode. A
     * new property belongs at the index equal to its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon>[] __ALL_PROPERTIES = new Property[]{
            id,
            code,
            name,
            partnerName,
            partnerCode,
            partnerImageUrl,
            smallImageUrl,
            largeImageUrl,
            expiryDate,
            description,
            category,
            status,
            type,
            couponNumber,
            price,
            pricePlanCode
    };

    /**
     * The same object as id, and getIdProperty returns it.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> __ID_PROPERTY = id;

    @Override
    public Class<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns the literal "IssuedCoupon", which equals __ENTITY_NAME. getDbName repeats
        // __DB_NAME in the same way.
        return "IssuedCoupon";
    }

    @Override
    public String getDbName() {
        return "IssuedCoupon";
    }

    @Override
    public CursorFactory<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> getCursorFactory() {
        // Returns the single shared factory instance.
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> getIdGetter() {
        // Returns the getter that IssuedCouponCursor also holds as ID_GETTER.
        return __ID_GETTER;
    }

    public Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public int getEntityId() {
        // The same number as __ENTITY_ID.
        return 19;
    }

    /**
     * Returns whatever the entity's getId holds, including 0 for an object that has not been
     * stored.
     */
    static final class IssuedCouponIdGetter implements IdGetter<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon> {
        @Override
        public long getId(IssuedCoupon object) {
            return object.getId();
        }
    }


}
