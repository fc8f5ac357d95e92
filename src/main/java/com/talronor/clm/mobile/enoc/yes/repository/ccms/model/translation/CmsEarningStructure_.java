/*
 * Describes CmsEarningStructure, the top of the earning chain. It has entity id 35, only an id
 * property, and a to-many relation to CmsEarningCountry, which in turn links to categories and
 * then partners. The store gets this metadata through the EntityInfo getters, each of which
 * returns a static field. CmsEarningStructureCursor uses the id getter and the relation's list
 * when it writes. Static fields initialise in order, so the singleton comes before the property
 * and the relation built from it.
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
 * Properties for entity {@link CmsEarningStructure}.
 * Also contains {@link RelationInfo}s (if any) to make them available.
 */
public final class CmsEarningStructure_ implements EntityInfo<CmsEarningStructure> {

    public final static String __DB_NAME = "CmsEarningStructure";

    public final static int __ENTITY_ID = 35;
    public final static String __ENTITY_NAME = "CmsEarningStructure";

    public final static Class<CmsEarningStructure> __ENTITY_CLASS = CmsEarningStructure.class;
    public final static CursorFactory<CmsEarningStructure> __CURSOR_FACTORY = new CmsEarningStructureCursor.Factory();
    static final CmsEarningStructureIdGetter __ID_GETTER = new CmsEarningStructureIdGetter();
    public final static CmsEarningStructure_ __INSTANCE = new CmsEarningStructure_();

    /**
     * Ordinal 0 with model id 1. It is the only entry in __ALL_PROPERTIES.
     */
    public final static Property<CmsEarningStructure> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public final static Property<CmsEarningStructure>[] __ALL_PROPERTIES = new Property[]{
            id
    };

    public final static Property<CmsEarningStructure> __ID_PROPERTY = id;

    /**
     * Relation id 13. The getter returns the countries list, the same list the cursor saves after
     * a put.
     */
    public final static RelationInfo<CmsEarningStructure, CmsEarningCountry>
            countries = new RelationInfo<>(__INSTANCE, CmsEarningCountry_.__INSTANCE,
            new ToManyGetter<CmsEarningStructure>() {
                @Override
                public List<CmsEarningCountry> getToMany(CmsEarningStructure entity) {
                    return entity.countries;
                }
            }, 13);

    @Override
    public Property<CmsEarningStructure>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CmsEarningStructure> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CmsEarningStructure> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CmsEarningStructure> getIdGetter() {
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
    public Class<CmsEarningStructure> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * The same instance serves as ID_GETTER in CmsEarningStructureCursor.
     */
    static final class CmsEarningStructureIdGetter implements IdGetter<CmsEarningStructure> {
        @Override
        public long getId(CmsEarningStructure object) {
            return object.getId();
        }
    }

}
