/*
 * Describes the StampResponse entity to ObjectBox: its entity id and name, the thirteen stored
 * properties with their ordinals, ids and types, the id property, and two to-many relations to
 * StampCoupon. StampResponseCursor reads the cursor factory, id getter and property ids declared
 * here, so its put and this property list must stay in step. The interface methods just return
 * these static values.
 */
package com.talronor.clm.mobile.enoc.yes.repository.stamp.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon_;

import org.threeten.bp.LocalDate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class StampResponse_ implements EntityInfo<StampResponse> {
    public static final String __DB_NAME = "StampResponse";

    public static final int __ENTITY_ID = 38;

    public static final String __ENTITY_NAME = "StampResponse";

    public static final Class<StampResponse> __ENTITY_CLASS = StampResponse.class;

    public static final CursorFactory<StampResponse> __CURSOR_FACTORY = new StampResponseCursor.Factory();

    /**
     * Shared with StampResponseCursor, which reads ids through this same instance.
     */
    static final StampResponseIdGetter __ID_GETTER = new StampResponseIdGetter();

    /**
     * Declared before the Property fields because each Property is built with __INSTANCE. Static
     * fields initialize in textual order, so moving it below them would pass null.
     */
    public final static StampResponse_ __INSTANCE = new StampResponse_();

    /**
     * For every property here the property id is the ordinal plus one, as with id at ordinal 0 and
     * id 1. The cursor caches the second number.
     */
    public static final Property<StampResponse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<StampResponse> counterCode = new Property<>(__INSTANCE, 1, 2, String.class, "counterCode");

    public static final Property<StampResponse> stampCardName = new Property<>(__INSTANCE, 2, 3, String.class, "stampCardName");

    public static final Property<StampResponse> stampCardDescription = new Property<>(__INSTANCE, 3, 4, String.class, "stampCardDescription");

    public static final Property<StampResponse> smallImageId = new Property<>(__INSTANCE, 4, 5, long.class, "smallImageId");

    public static final Property<StampResponse> largeImageId = new Property<>(__INSTANCE, 5, 6, long.class, "largeImageId");

    public static final Property<StampResponse> counterLimit = new Property<>(__INSTANCE, 6, 7, long.class, "counterLimit");

    public static final Property<StampResponse> counterValue = new Property<>(__INSTANCE, 7, 8, long.class, "counterValue");

    public static final Property<StampResponse> partnerCode = new Property<>(__INSTANCE, 8, 9, String.class, "partnerCode");

    public static final Property<StampResponse> partnerName = new Property<>(__INSTANCE, 9, 10, String.class, "partnerName");

    public static final Property<StampResponse> partnerImageId = new Property<>(__INSTANCE, 10, 11, long.class, "partnerImageId");

    /**
     * Stored as String while the entity holds a LocalDate. LocalDateConverter maps between the
     * two, matching the converter instances StampResponseCursor uses before writing.
     */
    public static final Property<StampResponse> startDate = new Property<>(__INSTANCE, 11, 12, String.class, "startDate", false, "startDate", LocalDateConverter.class, LocalDate.class);

    public static final Property<StampResponse> endDate = new Property<>(__INSTANCE, 12, 13, String.class, "endDate", false, "endDate", LocalDateConverter.class, LocalDate.class);

    /**
     * Listed in ordinal order, so each property's position in this array equals its ordinal, for
     * example partnerName at index 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<StampResponse>[] __ALL_PROPERTIES = new Property[]{
            id,
            counterCode,
            stampCardName,
            stampCardDescription,
            smallImageId,
            largeImageId,
            counterLimit,
            counterValue,
            partnerCode,
            partnerName,
            partnerImageId,
            startDate,
            endDate
    };

    public static final Property<StampResponse> __ID_PROPERTY = id;

    /**
     * To-many relation read straight from the entity's couponTypeDataListPersisted field, with
     * relation id 16, distinct from the 17 of the list below. StampResponseCursor.put applies both
     * lists.
     */
    public static final RelationInfo<StampResponse, StampCoupon> couponTypeDataListPersisted = new RelationInfo<>(__INSTANCE, StampCoupon_.__INSTANCE, new ToManyGetter<StampResponse>() {
        @Override
        public List<StampCoupon> getToMany(StampResponse entity) {
            return entity.couponTypeDataListPersisted;
        }
    }, 16);

    /**
     * Reads through getCouponTypeDataList rather than a field.
     */
    public static final RelationInfo<StampResponse, StampCoupon> couponTypeDataList = new RelationInfo<>(__INSTANCE, StampCoupon_.__INSTANCE, new ToManyGetter<StampResponse>() {
        @Override
        public List<StampCoupon> getToMany(StampResponse entity) {
            return entity.getCouponTypeDataList();
        }
    }, 17);

    @Override
    public Property<StampResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<StampResponse> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<StampResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<StampResponse> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<StampResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id from the entity's getter; StampResponseCursor.getId goes through this same
     * getter.
     */
    static final class StampResponseIdGetter implements IdGetter<StampResponse> {
        @Override
        public long getId(StampResponse object) {
            return object.getId();
        }
    }


}
