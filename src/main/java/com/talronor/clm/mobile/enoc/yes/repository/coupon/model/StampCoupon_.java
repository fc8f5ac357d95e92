/*
 * Describes the StampCoupon entity to the ObjectBox store. Each static Property gives a field's
 * ordinal, property id, Java type and name, and query code uses these constants to build typed
 * conditions. The EntityInfo methods hand back static constants built once at class load, so every
 * caller shares __INSTANCE. Records are read and written through cursors from the cursor factory,
 * and the id getter takes the long key straight from an entity.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class StampCoupon_ implements EntityInfo<StampCoupon> {

    public static final String __DB_NAME = "StampCoupon";

    public static final int __ENTITY_ID = 37;

    public static final String __ENTITY_NAME = "StampCoupon";

    public static final StampCoupon_ __INSTANCE = new StampCoupon_();

    // Constants for Java query building
    public static final Property<StampCoupon> stampCouponId = new Property<>(__INSTANCE, 0, 1, long.class, "stampCouponId", true, "stampCouponId");
    /**
     * The first two numbers are the ordinal, which matches the slot in __ALL_PROPERTIES, and the
     * property id. For code they are 1 and 2, one apart like every field here. Only stampCouponId
     * passes true, which marks it as the id.
     */
    public static final Property<StampCoupon> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");
    public static final Property<StampCoupon> description = new Property<>(__INSTANCE, 2, 3, String.class, "description");
    public static final Property<StampCoupon> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");
    public static final Property<StampCoupon> partnerImageId = new Property<>(__INSTANCE, 4, 5, long.class, "partnerImageId");
    public static final Property<StampCoupon> smallImageId = new Property<>(__INSTANCE, 5, 6, long.class, "smallImageId");
    public static final Property<StampCoupon> largeImageId = new Property<>(__INSTANCE, 6, 7, long.class, "largeImageId");
    public static final Property<StampCoupon> status = new Property<>(__INSTANCE, 7, 8, String.class, "status");
    public static final Property<StampCoupon> type = new Property<>(__INSTANCE, 8, 9, String.class, "type");
    public static final Property<StampCoupon> usageScope = new Property<>(__INSTANCE, 9, 10, String.class, "usageScope");
    /**
     * Stored as a String column but exposed as LocalDate, so reads and queries go through
     * LocalDateConverter in both directions.
     */
    public static final Property<StampCoupon> usageEndDate =
            new Property<>(__INSTANCE, 10, 11, String.class, "usageEndDate", false, "usageEndDate", LocalDateConverter.class, LocalDate.class);
    public static final Property<StampCoupon> partnerName = new Property<>(__INSTANCE, 11, 12, String.class, "partnerName");
    public static final Property<StampCoupon> partnerCode = new Property<>(__INSTANCE, 12, 13, String.class, "partnerCode");

    /**
     * Order must follow the ordinals 0 to 12, so index 10 here is usageEndDate.
     */
    @SuppressWarnings("unchecked")
    public static final Property<StampCoupon>[] __ALL_PROPERTIES = new Property[]{
            stampCouponId,
            code,
            description,
            name,
            partnerImageId,
            smallImageId,
            largeImageId,
            status,
            type,
            usageScope,
            usageEndDate,
            partnerName,
            partnerCode
    };

    public static final Property<StampCoupon> __ID_PROPERTY = stampCouponId;

    public static final CursorFactory<StampCoupon> __CURSOR_FACTORY = new StampCouponCursor.Factory();

    static final StampCouponIdGetter __ID_GETTER = new StampCouponIdGetter();

    @Override
    public Property<StampCoupon>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<StampCoupon> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Repeats the __DB_NAME literal rather than reading the constant, so a rename has to
        // change both.
        return "StampCoupon";
    }

    @Override
    public String getEntityName() {
        return "StampCoupon";
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID; the two must stay equal.
        return 37;
    }

    @Override
    public Class<StampCoupon> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Declared after the getter that reads it, which works because the field is only read after
     * class initialisation has run.
     */
    public static final Class<StampCoupon> __ENTITY_CLASS = StampCoupon.class;

    @Override
    public CursorFactory<StampCoupon> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<StampCoupon> getIdGetter() {
        return __ID_GETTER;
    }

    static final class StampCouponIdGetter implements IdGetter<StampCoupon> {

        @Override
        public long getId(StampCoupon object) {
            return object.getStampCouponId();
        }
    }

}
