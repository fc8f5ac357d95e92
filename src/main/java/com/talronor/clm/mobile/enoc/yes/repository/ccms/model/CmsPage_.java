/*
 * Describes the CmsPage entity to the ObjectBox store. It gives the entity's name, entity id 13,
 * class, cursor factory and id getter, an id and a name property, and a to-many relation to
 * CmsPageContentSection. The store reads this metadata through the EntityInfo getters, and each
 * getter returns one of the static fields unchanged. Static fields are initialised top to bottom,
 * so the singleton has to exist before the properties and the relation that pass it in.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity {@link CmsPage}.
 * Also contains {@link RelationInfo}s (if any) to make them available.
 */
public final class CmsPage_ implements EntityInfo<CmsPage> {

    public final static String __DB_NAME = "CmsPage";

    public final static int __ENTITY_ID = 13;
    public final static String __ENTITY_NAME = "CmsPage";

    public final static Class<CmsPage> __ENTITY_CLASS = CmsPage.class;
    public final static CursorFactory<CmsPage> __CURSOR_FACTORY = new CmsPageCursor.Factory();
    static final CmsPageIdGetter __ID_GETTER = new CmsPageIdGetter();
    /**
     * Declared ahead of every Property and RelationInfo because they receive it in their
     * constructors. Placed below them, it would still be null while they are built during class
     * initialisation.
     */
    public final static CmsPage_ __INSTANCE = new CmsPage_();

    /**
     * The arguments are ordinal 0, model property id 1, the Java type, the name, the flag that
     * marks this as the id property, and the database name.
     */
    public final static Property<CmsPage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CmsPage> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    @SuppressWarnings("unchecked")
    public final static Property<CmsPage>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    public final static Property<CmsPage> __ID_PROPERTY = id;

    /**
     * Relation id 2. The store reaches the page's content list through the getter below, which
     * returns the field as it stands.
     */
    public final static RelationInfo<CmsPage, CmsPageContentSection>
            content = new RelationInfo<>(__INSTANCE, CmsPageContentSection_.__INSTANCE,
            new ToManyGetter<CmsPage>() {
                @Override
                public List<CmsPageContentSection> getToMany(CmsPage cmsPage) {
                    return cmsPage.content;
                }
            }, 2);

    @Override
    public Property<CmsPage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CmsPage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CmsPage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CmsPage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<CmsPage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class CmsPageIdGetter implements IdGetter<CmsPage> {
        @Override
        public long getId(CmsPage object) {
            return object.getId();
        }
    }

}
