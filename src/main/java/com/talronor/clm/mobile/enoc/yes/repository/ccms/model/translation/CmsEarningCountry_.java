/*
 * Describes the CmsEarningCountry entity: entity id 33, an id property, a code string, and a
 * to-many relation to CmsEarningCategory. CmsEarningCountryCursor takes the code's model id and
 * the id getter from here. The store reads the rest through the EntityInfo getters, all of which
 * return static fields. CmsEarningStructure_ targets this class's singleton with its countries
 * relation, which places countries in the middle of the structure, country, category, partner
 * chain.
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
 * Properties for entity {@link CmsEarningCountry}.
 * Also contains {@link RelationInfo}s (if any) to make them available.
 */
public final class CmsEarningCountry_ implements EntityInfo<CmsEarningCountry> {

    public final static String __DB_NAME = "CmsEarningCountry";

    public final static int __ENTITY_ID = 33;
    public final static String __ENTITY_NAME = "CmsEarningCountry";

    public final static Class<CmsEarningCountry> __ENTITY_CLASS = CmsEarningCountry.class;
    public final static CursorFactory<CmsEarningCountry> __CURSOR_FACTORY = new CmsEarningCountryCursor.Factory();
    static final CmsEarningCountryIdGetter __ID_GETTER = new CmsEarningCountryIdGetter();
    /**
     * Declared before the properties and the relation, because their constructors receive it while
     * static initialisation runs in order.
     */
    public final static CmsEarningCountry_ __INSTANCE = new CmsEarningCountry_();

    /**
     * id has ordinal 0 but model id 2, and code has ordinal 1 but model id 1. The cursor writes
     * code under model id 1.
     */
    public final static Property<CmsEarningCountry> id = new Property<>(__INSTANCE, 0, 2, long.class, "id", true, "id");

    public final static Property<CmsEarningCountry> code = new Property<>(__INSTANCE, 1, 1, String.class, "code");

    @SuppressWarnings("unchecked")
    public final static Property<CmsEarningCountry>[] __ALL_PROPERTIES = new Property[]{
            id,
            code
    };

    public final static Property<CmsEarningCountry> __ID_PROPERTY = id;

    /**
     * Relation id 12. The getter returns the categories list, the same list the cursor saves after
     * each put.
     */
    public final static RelationInfo<CmsEarningCountry, CmsEarningCategory>
            categories = new RelationInfo<>(__INSTANCE, CmsEarningCategory_.__INSTANCE,
            new ToManyGetter<CmsEarningCountry>() {
                @Override
                public List<CmsEarningCategory> getToMany(CmsEarningCountry entity) {
                    return entity.categories;
                }
            }, 12);

    @Override
    public Property<CmsEarningCountry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CmsEarningCountry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CmsEarningCountry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CmsEarningCountry> getIdGetter() {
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
    public Class<CmsEarningCountry> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * The same instance serves as ID_GETTER in CmsEarningCountryCursor.
     */
    static final class CmsEarningCountryIdGetter implements IdGetter<CmsEarningCountry> {
        @Override
        public long getId(CmsEarningCountry object) {
            return object.getId();
        }
    }

}
