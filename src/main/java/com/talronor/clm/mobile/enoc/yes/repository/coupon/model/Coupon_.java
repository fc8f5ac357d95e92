/*
 * Describes the Coupon entity to ObjectBox. It holds the entity ID and names, the mapped class,
 * the cursor factory and ID getter used to write and identify objects, and one Property per stored
 * field. Each Property has an ordinal, which is its index in __ALL_PROPERTIES, and a separate
 * property ID. CouponCursor copies those IDs into its own constants, so the two files must change
 * together. The two date properties are String columns with LocalDateConverter mapping them to
 * LocalDate.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties for entity Coupon .
 */
@SuppressWarnings("all")
public final class Coupon_ implements EntityInfo<Coupon> {

    public static final String __DB_NAME = "Coupon";

    /**
     * getEntityId returns 16 as its own literal rather than reading this field, so a change here
     * must be repeated there.
     */
    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "Coupon";

    public final static Class<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> __ENTITY_CLASS = com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon.class;

    /**
     * Returned by getCursorFactory, and each transaction writing Coupon gets its CouponCursor from
     * it.
     */
    public final static CursorFactory<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> __CURSOR_FACTORY = new CouponCursor.Factory();

    static final CouponIdGetter __ID_GETTER = new CouponIdGetter();

    /**
     * This must be initialised before the Property fields below, which pass __INSTANCE to their
     * constructors. Static fields initialise in textual order, so moving this line lower would
     * give every property a null owner.
     */
    public final static Coupon_ __INSTANCE = new Coupon_();

    /**
     * The arguments are owner, ordinal, property ID, Java type and name, and the trailing true
     * marks this as the ID property. In this entity every property ID is its ordinal plus one; for
     * example, code has ordinal 1 and ID 2.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> smallImageUrl = new Property<>(__INSTANCE, 2, 3, String.class, "smallImageUrl");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> largeImageUrl = new Property<>(__INSTANCE, 3, 4, String.class, "largeImageUrl");

    /**
     * The column type is String, and the extra arguments name LocalDateConverter and LocalDate.
     * This matches the converted string CouponCursor writes for startDate; endDate below follows
     * the same pattern.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> startDate = new Property<>(__INSTANCE, 4, 5, String.class, "startDate", false, "startDate", LocalDateConverter.class, LocalDate.class);

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> endDate = new Property<>(__INSTANCE, 5, 6, String.class, "endDate", false, "endDate", LocalDateConverter.class, LocalDate.class);

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> name = new Property<>(__INSTANCE, 6, 7, String.class, "name");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> description = new Property<>(__INSTANCE, 7, 8, String.class, "description");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> category = new Property<>(__INSTANCE, 8, 9, String.class, "category");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> partnerName = new Property<>(__INSTANCE, 9, 10, String.class, "partnerName");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> partnerCode = new Property<>(__INSTANCE, 10, 11, String.class, "partnerCode");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> partnerImageUrl = new Property<>(__INSTANCE, 11, 12, String.class, "partnerImageUrl");

    /**
     * Apart from id, price is the only long column, which is why CouponCursor sends it in a long
     * slot rather than a string slot.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> price = new Property<>(__INSTANCE, 12, 13, long.class, "price");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> pricePlanCode = new Property<>(__INSTANCE, 13, 14, String.class, "pricePlanCode");

    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> type = new Property<>(__INSTANCE, 14, 15, String.class, "type");

    /**
     * Entries sit in ordinal order: index 0 is id and index 14 is type. A new property must go at
     * the index that equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon>[] __ALL_PROPERTIES = new Property[]{
            id,
            code,
            smallImageUrl,
            largeImageUrl,
            startDate,
            endDate,
            name,
            description,
            category,
            partnerName,
            partnerCode,
            partnerImageUrl,
            price,
            pricePlanCode,
            type
    };

    /**
     * Points to the same object as id, and getIdProperty returns it.
     */
    public final static Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> __ID_PROPERTY = id;

    @Override
    public Class<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns the literal "Coupon", the same value as __ENTITY_NAME. getDbName below likewise
        // repeats __DB_NAME.
        return "Coupon";
    }

    @Override
    public String getDbName() {
        return "Coupon";
    }

    @Override
    public CursorFactory<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> getCursorFactory() {
        // Returns the one shared factory, so every CouponCursor comes from the same Factory
        // instance.
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> getIdGetter() {
        // Returns the same getter instance that CouponCursor keeps in ID_GETTER.
        return __ID_GETTER;
    }

    public Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public int getEntityId() {
        // The same value as __ENTITY_ID, written out again.
        return 16;
    }

    /**
     * Reads the ID straight from the entity's getId, with no fallback for objects that were never
     * stored.
     */
    static final class CouponIdGetter implements IdGetter<com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon> {
        @Override
        public long getId(Coupon object) {
            return object.getId();
        }
    }


}
