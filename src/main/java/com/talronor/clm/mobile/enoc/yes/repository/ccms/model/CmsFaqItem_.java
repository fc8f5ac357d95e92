/*
 * Describes the CmsFaqItem entity to ObjectBox: its names, entity id, three properties, and the id
 * property with its getter and cursor factory. These static values are created when the class
 * loads. CmsFaqItemCursor reads the property ids and __ID_GETTER directly from here, so both
 * classes must describe the same fields.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata for {@link CmsFaqItem}, used by ObjectBox.
 */
public final class CmsFaqItem_ implements EntityInfo<CmsFaqItem> {
    public static final String __DB_NAME = "CmsFaqItem";

    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "CmsFaqItem";

    public static final Class<CmsFaqItem> __ENTITY_CLASS = CmsFaqItem.class;

    public static final CursorFactory<CmsFaqItem> __CURSOR_FACTORY = new CmsFaqItemCursor.Factory();

    @SuppressWarnings("unused")
    static final CmsFaqItemIdGetter __ID_GETTER = new CmsFaqItemIdGetter();

    /**
     * Declared above the Property fields that take it as an argument. Static fields initialize in
     * source order, so moving this line down would give those properties null.
     */
    public final static CmsFaqItem_ __INSTANCE = new CmsFaqItem_();

    /**
     * A property referencing each field/property of the entity. They are used to uniquely identify the property.
     */

    public final static Property<CmsFaqItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The first number passed to each Property matches its index in __ALL_PROPERTIES, from id at 0
     * to answer at 2.
     */
    public final static Property<CmsFaqItem> question = new Property<>(__INSTANCE, 1, 2, String.class, "question");

    public final static Property<CmsFaqItem> answer = new Property<>(__INSTANCE, 2, 3, String.class, "answer");

    @SuppressWarnings("unchecked")
    public final static Property<CmsFaqItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            question,
            answer
    };

    /**
     * id is both the id property and the value CmsFaqItemIdGetter returns, so those two must
     * change together.
     */
    public final static Property<CmsFaqItem> __ID_PROPERTY = id;

    @Override
    public Property<CmsFaqItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CmsFaqItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CmsFaqItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CmsFaqItem> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * getDbName, getEntityName and getEntityId repeat the constants above as literals, so an edit
     * must change both places.
     */
    @Override
    public String getDbName() {
        return "CmsFaqItem";
    }

    @Override
    public Class<CmsFaqItem> getEntityClass() {
        return CmsFaqItem.class;
    }

    @Override
    public int getEntityId() {
        return 12;
    }

    @Override
    public String getEntityName() {
        return "CmsFaqItem";
    }

    /**
     * Returns the item's id, which is 0 for an item not yet stored and the assigned id after
     * CmsFaqItemCursor.put.
     */
    static final class CmsFaqItemIdGetter implements IdGetter<CmsFaqItem> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public long getId(CmsFaqItem object) {
            return object.getId();
        }
    }
}
