/*
 * Describes the CmsCarousel entity to ObjectBox: its names, entity id, five properties, which
 * property is the id, and how to create cursors and read ids. All of these are static values set
 * once when the class loads. CmsCarouselCursor reads the property ids and the id getter from here,
 * so both classes rely on these definitions matching the entity.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata for {@link CmsCarousel}, used by ObjectBox.
 */
public final class CmsCarousel_ implements EntityInfo<CmsCarousel> {
    public static final String __DB_NAME = "CmsCarousel";

    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "CmsCarousel";

    public static final Class<CmsCarousel> __ENTITY_CLASS = CmsCarousel.class;

    public static final CursorFactory<CmsCarousel> __CURSOR_FACTORY = new CmsCarouselCursor.Factory();

    @SuppressWarnings("unused")
    static final CmsCarouselIdGetter __ID_GETTER = new CmsCarouselIdGetter();

    /**
     * __INSTANCE must be declared above the Property fields that take it as an argument, because
     * Java runs static initializers in source order. If it were moved below them, they would
     * receive null.
     */
    public final static CmsCarousel_ __INSTANCE = new CmsCarousel_();

    /**
     * A property referencing each field/property of the entity. They are used to uniquely identify the property.
     */

    public final static Property<CmsCarousel> order = new Property<>(__INSTANCE, 0, 1, long.class, "order", true, "order");

    /**
     * The first number passed to each Property matches its index in __ALL_PROPERTIES, from order
     * at 0 to link at 4, so a new property needs its own next numbers and a place in that array.
     */
    public final static Property<CmsCarousel> header = new Property<>(__INSTANCE, 1, 2, String.class, "header");

    public final static Property<CmsCarousel> subHeader = new Property<>(__INSTANCE, 2, 3, String.class, "subHeader");

    public final static Property<CmsCarousel> imageUrl = new Property<>(__INSTANCE, 3, 4, String.class, "imageUrl");

    public final static Property<CmsCarousel> link = new Property<>(__INSTANCE, 4, 5, String.class, "link");

    @SuppressWarnings("unchecked")
    public final static Property<CmsCarousel>[] __ALL_PROPERTIES = new Property[]{
            order,
            header,
            subHeader,
            imageUrl,
            link
    };

    /**
     * order is the id property, matching CmsCarouselIdGetter, so carousel rows are keyed by their
     * order value and not by a separate id field.
     */
    public final static Property<CmsCarousel> __ID_PROPERTY = order;

    @Override
    public Property<CmsCarousel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CmsCarousel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CmsCarousel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CmsCarousel> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * getDbName, getEntityName and getEntityId repeat the constants above as literals, so changing
     * one without the other makes them disagree.
     */
    @Override
    public String getDbName() {
        return "CmsCarousel";
    }

    @Override
    public Class<CmsCarousel> getEntityClass() {
        return CmsCarousel.class;
    }

    @Override
    public int getEntityId() {
        return 11;
    }

    @Override
    public String getEntityName() {
        return "CmsCarousel";
    }

    /**
     * Returns order, the value CmsCarouselCursor.put passes as the id and then overwrites with the
     * stored id.
     */
    static final class CmsCarouselIdGetter implements IdGetter<CmsCarousel> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public long getId(CmsCarousel object) {
            return object.getOrder();
        }
    }
}
