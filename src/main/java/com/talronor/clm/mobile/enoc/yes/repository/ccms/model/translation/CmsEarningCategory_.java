/*
 * Describes the CmsEarningCategory entity to the store: entity id 32, an id property, code and
 * name strings, and a to-many relation to CmsEarningPartner. CmsEarningCategoryCursor reads the
 * property ids and the id getter from here when it writes. The store reaches the rest through the
 * EntityInfo getters, which return the static fields unchanged. CmsEarningCountry_ points its
 * categories relation at this class's singleton, so categories sit between countries and partners.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity {@link CmsEarningCategory}.
 * Also contains {@link RelationInfo}s (if any) to make them available.
 */
public final class CmsEarningCategory_ implements EntityInfo<CmsEarningCategory> {

    public final static String __DB_NAME = "CmsEarningCategory";

    public final static int __ENTITY_ID = 32;
    public final static String __ENTITY_NAME = "CmsEarningCategory";

    public final static Class<CmsEarningCategory> __ENTITY_CLASS = CmsEarningCategory.class;
    public final static CursorFactory<CmsEarningCategory> __CURSOR_FACTORY = new CmsEarningCategoryCursor.Factory();
    static final CmsEarningCategoryIdGetter __ID_GETTER = new CmsEarningCategoryIdGetter();
    /**
     * Must stay above the properties and the relation, which pass it to their constructors while
     * the class is still being initialised.
     */
    public final static CmsEarningCategory_ __INSTANCE = new CmsEarningCategory_();

    /**
     * Ordinal and model id differ here. id comes first in order (ordinal 0) but carries model id
     * 3, while code and name hold model ids 1 and 2. The cursor uses the model ids, not the order.
     */
    public final static Property<CmsEarningCategory> id = new Property<>(__INSTANCE, 0, 3, long.class, "id", true, "id");

    public final static Property<CmsEarningCategory> code = new Property<>(__INSTANCE, 1, 1, String.class, "code");

    public final static Property<CmsEarningCategory> name = new Property<>(__INSTANCE, 2, 2, String.class, "name");

    @SuppressWarnings("unchecked")
    public final static Property<CmsEarningCategory>[] __ALL_PROPERTIES = new Property[]{
            id,
            code,
            name
    };

    /**
     * Same object as id, returned by getIdProperty.
     */
    public final static Property<CmsEarningCategory> __ID_PROPERTY = id;

    /**
     * Relation id 11. The getter returns the category's partners list, the same field the cursor
     * passes to checkApplyToManyToDb after a put.
     */
    public final static RelationInfo<CmsEarningCategory, CmsEarningPartner>
            partners = new RelationInfo<>(__INSTANCE, CmsEarningPartner_.__INSTANCE,
            new ToManyGetter<CmsEarningCategory>() {
                @Override
                public List<CmsEarningPartner> getToMany(CmsEarningCategory entity) {
                    return entity.partners;
                }
            }, 11);

    @Override
    public Property<CmsEarningCategory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CmsEarningCategory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CmsEarningCategory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CmsEarningCategory> getIdGetter() {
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
    public Class<CmsEarningCategory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Shared with CmsEarningCategoryCursor, which keeps this same instance as its ID_GETTER for
     * getId.
     */
    static final class CmsEarningCategoryIdGetter implements IdGetter<CmsEarningCategory> {
        @Override
        public long getId(CmsEarningCategory object) {
            return object.getId();
        }
    }

}
