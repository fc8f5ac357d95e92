/*
 * Describes the Attribute entity to ObjectBox, with entity id 36 and three properties, id, code
 * and value, keyed by model ids 1, 2 and 3. It supplies AttributeCursor's factory and the id
 * getter that the cursor reuses. The id property must stay at index 0 of the property array.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Attribute".
 */
public final class Attribute_ implements EntityInfo<Attribute> {

    public static final Class<Attribute> __ENTITY_CLASS = Attribute.class;
    public static final String __DB_NAME = "Attribute";
    public static final int __ENTITY_ID = 36;
    public static final String __ENTITY_NAME = "Attribute";

    public static final Property<Attribute>[] __ALL_PROPERTIES;

    /**
     * Created before the Property fields, because each of them is constructed with this instance
     * and static fields initialize in text order.
     */
    public static final Attribute_ __INSTANCE = new Attribute_();

    public static final Property<Attribute> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Attribute> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");
    public static final Property<Attribute> value = new Property<>(__INSTANCE, 2, 3, String.class, "value");

    public static final Property<Attribute> __ID_PROPERTY;

    static {
         // Ordinals 0 to 2 match these positions, and __ID_PROPERTY below depends on id being
         // first.
         __ALL_PROPERTIES = new Property[]{
                id,
                code,
                value
        };
        __ID_PROPERTY = __ALL_PROPERTIES[0];
    }

    public Property<Attribute> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<Attribute>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Attribute> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Attribute> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Attribute> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID, 36.
        return 36;
    }

    static final class AttributeIdGetter implements IdGetter<Attribute> {
        @Override
        public long getId(Attribute object) {
            return object.getId();
        }
    }

    public static final CursorFactory<Attribute> __CURSOR_FACTORY = new AttributeCursor.Factory();

    static final AttributeIdGetter __ID_GETTER = new AttributeIdGetter();
}
