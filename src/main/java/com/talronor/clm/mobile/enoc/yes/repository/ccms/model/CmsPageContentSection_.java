/*
 * Describes the CmsPageContentSection entity to ObjectBox: its names, entity id, three properties
 * (id, header, content) and how to create cursors and read ids. CmsPageContentSectionCursor reads
 * the property ids and __ID_GETTER from here when it writes a section. Everything is static and
 * set up once when the class loads.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata for {@link CmsPageContentSection}, used by ObjectBox.
 */
public final class CmsPageContentSection_ implements EntityInfo<CmsPageContentSection> {
    public static final String __DB_NAME = "CmsPageContentSection";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "CmsPageContentSection";

    public static final Class<CmsPageContentSection> __ENTITY_CLASS = CmsPageContentSection.class;

    public static final CursorFactory<CmsPageContentSection> __CURSOR_FACTORY = new CmsPageContentSectionCursor.Factory();

    @SuppressWarnings("unused")
    static final CmsPageContentSectionIdGetter __ID_GETTER = new CmsPageContentSectionIdGetter();

    /**
     * Declared above the Property fields that take it as an argument. Because static fields
     * initialize in source order, moving it below them would pass null.
     */
    public final static CmsPageContentSection_ __INSTANCE = new CmsPageContentSection_();

    /**
     * A property referencing each field/property of the entity. They are used to uniquely identify the property.
     */

    public final static Property<CmsPageContentSection> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The first number passed to each Property equals its index in __ALL_PROPERTIES, from id at 0
     * to content at 2, so the array and these values must stay in the same order.
     */
    public final static Property<CmsPageContentSection> header = new Property<>(__INSTANCE, 1, 2, String.class, "header");

    public final static Property<CmsPageContentSection> content = new Property<>(__INSTANCE, 2, 3, String.class, "content");

    @SuppressWarnings("unchecked")
    public final static Property<CmsPageContentSection>[] __ALL_PROPERTIES = new Property[]{
            id,
            header,
            content
    };

    /**
     * id is the id property and the value CmsPageContentSectionIdGetter returns, so the cursor's
     * put and getId both work through this field.
     */
    public final static Property<CmsPageContentSection> __ID_PROPERTY = id;

    @Override
    public Property<CmsPageContentSection>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CmsPageContentSection> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CmsPageContentSection> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CmsPageContentSection> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * These methods repeat the constants above as literals instead of returning them, so a rename
     * must update both.
     */
    @Override
    public String getDbName() {
        return "CmsPageContentSection";
    }

    @Override
    public Class<CmsPageContentSection> getEntityClass() {
        return CmsPageContentSection.class;
    }

    @Override
    public int getEntityId() {
        return 14;
    }

    @Override
    public String getEntityName() {
        return "CmsPageContentSection";
    }

    /**
     * Returns the section's id, which is 0 until CmsPageContentSectionCursor.put writes the
     * assigned value.
     */
    static final class CmsPageContentSectionIdGetter implements IdGetter<CmsPageContentSection> {
        @SuppressWarnings("ConstantConditions")
        @Override
        public long getId(CmsPageContentSection object) {
            return object.getId();
        }
    }
}
