/*
 * Describes the TransactionAggregateResponse entity to ObjectBox: its database name, model entity
 * id, property list, id property, id reader, and the factory that builds
 * TransactionAggregateResponseCursor. The cursor reads its property ids from the static Property
 * fields here, so the two classes must stay in step with the store's model.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TransactionAggregateResponse_ implements EntityInfo<TransactionAggregateResponse> {
    public static final String __DB_NAME = "TransactionAggregateResponse";
    public static final int __ENTITY_ID = 15;
    public static final String __ENTITY_NAME = "TransactionAggregateResponse";
    public static final Class<TransactionAggregateResponse> __ENTITY_CLASS = TransactionAggregateResponse.class;
    public static final CursorFactory<TransactionAggregateResponse> __CURSOR_FACTORY = new TransactionAggregateResponseCursor.Factory();
    static final TransactionAggregateResponse_.TransactionAggregateResponseIdGetter __ID_GETTER = new TransactionAggregateResponseIdGetter();
    /**
     * __INSTANCE must be initialised before the Property fields below, since each passes it to its
     * constructor. Moving it after them would hand them null.
     */
    public static final TransactionAggregateResponse_ __INSTANCE = new TransactionAggregateResponse_();
    /**
     * Property arguments are the position in __ALL_PROPERTIES, then the model property id the
     * cursor writes by, then the Java type and name; true marks the id property.
     */
    public static final Property<TransactionAggregateResponse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The date is kept as a String column and mapped to and from LocalDate by LocalDateConverter.
     */
    public static final Property<TransactionAggregateResponse> date = new Property<>(__INSTANCE, 1, 2, String.class, "date", false, "date", LocalDateConverter.class, LocalDate.class);
    public static final Property<TransactionAggregateResponse> totalEarnedPoints = new Property<>(__INSTANCE, 2, 3, long.class, "totalEarnedPoints");
    public static final Property<TransactionAggregateResponse> totalBurnedPoints = new Property<>(__INSTANCE, 3, 4, long.class, "totalBurnedPoints");
    public static final Property<TransactionAggregateResponse>[] __ALL_PROPERTIES;
    public static final Property<TransactionAggregateResponse> __ID_PROPERTY;

    static {
        // Array order must match each property's first constructor argument, 0 to 3.
        Property<TransactionAggregateResponse>[] properties = new Property[4];
        properties[0] = id;
        properties[1] = date;
        properties[2] = totalEarnedPoints;
        properties[3] = totalBurnedPoints;
        __ALL_PROPERTIES = properties;
        __ID_PROPERTY = id;
    }

    @Override
    public CursorFactory<TransactionAggregateResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TransactionAggregateResponse> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<TransactionAggregateResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<TransactionAggregateResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // getEntityName, getEntityId and getDbName return literals that repeat __ENTITY_NAME,
        // __ENTITY_ID and __DB_NAME, so changing one means changing its twin.
        return "TransactionAggregateResponse";
    }

    public Property<TransactionAggregateResponse> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return 15;
    }

    @Override
    public String getDbName() {
        return "TransactionAggregateResponse";
    }

    static final class TransactionAggregateResponseIdGetter implements IdGetter<TransactionAggregateResponse> {
        @Override
        public long getId(TransactionAggregateResponse object) {
            return object.getId();
        }
    }
}
