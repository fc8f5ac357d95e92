/*
 * Describes the OfferResponse entity to ObjectBox: its name, entity id 10, one Property per stored
 * field, the id getter, and the cursor factory that OfferResponseCursor implements. Each Property
 * carries an ordinal that matches its place in __ALL_PROPERTIES, and a separate model id that the
 * cursor uses as its write key. The two dates are declared as String columns, with
 * LocalDateConverter and LocalDate as the custom type. Queries and cursors read these static
 * fields, so the ordinals, the array order and the ids must stay in step with each other.
 */
package com.talronor.clm.mobile.enoc.yes.repository.offers.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "OfferResponse".
 */
public final class OfferResponse_ implements EntityInfo<OfferResponse> {

    public static final Class<OfferResponse> __ENTITY_CLASS = OfferResponse.class;
    public static final String __DB_NAME = "OfferResponse";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "OfferResponse";

    public static final Property<OfferResponse>[] __ALL_PROPERTIES;

    /**
     * This instance must be created before the Property fields below: Java runs static
     * initializers in text order, and each Property is constructed with this instance.
     */
    public static final OfferResponse_ __INSTANCE = new OfferResponse_();

    /**
     * The arguments are the entity info, the ordinal, the model id, the Java type and the name;
     * true marks this as the id property, stored under "id".
     */
    public static final Property<OfferResponse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<OfferResponse> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");
    public static final Property<OfferResponse> name = new Property<>(__INSTANCE, 2, 6, String.class, "name");
    public static final Property<OfferResponse> smallImageId = new Property<>(__INSTANCE, 3, 3, long.class, "smallImageId");
    /**
     * Here the ordinal and the model id differ: category is at ordinal 4 but is keyed by id 18
     * when the cursor writes it.
     */
    public static final Property<OfferResponse> category = new Property<>(__INSTANCE, 4, 18, String.class, "category");
    public static final Property<OfferResponse> description = new Property<>(__INSTANCE, 5, 5, String.class, "description");
    public static final Property<OfferResponse> largeImageId = new Property<>(__INSTANCE, 6, 4, long.class, "largeImageId");
    public static final Property<OfferResponse> partnerCode = new Property<>(__INSTANCE, 7, 15, String.class, "partnerCode");
    public static final Property<OfferResponse> partnerImageId = new Property<>(__INSTANCE, 8, 16, long.class, "partnerImageId");
    public static final Property<OfferResponse> partnerName = new Property<>(__INSTANCE, 9, 17, String.class, "partnerName");
    public static final Property<OfferResponse> specialOffer = new Property<>(__INSTANCE, 10, 19, boolean.class, "specialOffer");
    /**
     * The column type is String while the entity field is a LocalDate, so writes go through
     * LocalDateConverter.
     */
    public static final Property<OfferResponse> startDate = new Property<>(__INSTANCE, 11, 8, String.class, "startDate", false, "startDate", /* converterClass */ LocalDateConverter.class, /* customType */ LocalDate.class);
    public static final Property<OfferResponse> endDate = new Property<>(__INSTANCE, 12, 9, String.class, "endDate", false, "endDate", /* converterClass */ LocalDateConverter.class, /* customType */ LocalDate.class);
    public static final Property<OfferResponse> yesPrivileges = new Property<>(__INSTANCE, 13, 20, boolean.class, "yesPrivileges");
    public static final Property<OfferResponse> yesPrivilegesCategory = new Property<>(__INSTANCE, 14, 21, String.class, "yesPrivilegesCategory");

    public static final Property<OfferResponse> __ID_PROPERTY;

    static {
         // The entries must follow the ordinals 0 to 14, and id must stay first because
         // __ID_PROPERTY is read from index 0.
         __ALL_PROPERTIES = new Property[]{
                id,
                code,
                name,
                smallImageId,
                category,
                description,
                largeImageId,
                partnerCode,
                partnerImageId,
                partnerName,
                specialOffer,
                startDate,
                endDate,
                yesPrivileges,
                yesPrivilegesCategory
        };
        __ID_PROPERTY = __ALL_PROPERTIES[0];
    }

    public Property<OfferResponse> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<OfferResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<OfferResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<OfferResponse> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<OfferResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __DB_NAME;
    }

    /**
     * Returns the same value as __ENTITY_ID, so the two must be changed together.
     */
    @Override
    public int getEntityId() {
        return 10;
    }

    static final class OfferResponseIdGetter implements IdGetter<OfferResponse> {
        @Override
        public long getId(OfferResponse object) {
            return object.getId();
        }
    }

    public static final CursorFactory<OfferResponse> __CURSOR_FACTORY = new OfferResponseCursor.Factory();

    /**
     * OfferResponseCursor reads this getter in its own static initializer.
     */
    static final OfferResponseIdGetter __ID_GETTER = new OfferResponseIdGetter();
}
