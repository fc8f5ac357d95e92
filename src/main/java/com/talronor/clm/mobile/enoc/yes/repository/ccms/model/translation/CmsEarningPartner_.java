/*
 * Describes CmsEarningPartner, the leaf of the earning chain: entity id 34, an id property, and
 * name and text strings. It declares no RelationInfo, because the entity has no relations of its
 * own. CmsEarningCategory_ points its partners relation at this class's singleton.
 * CmsEarningPartnerCursor takes the name and text model ids from the properties defined here.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity {@link CmsEarningPartner}.
 */
public final class CmsEarningPartner_ implements EntityInfo<CmsEarningPartner> {

    public final static String __DB_NAME = "CmsEarningPartner";

    public final static int __ENTITY_ID = 34;
    public final static String __ENTITY_NAME = "CmsEarningPartner";

    public final static Class<CmsEarningPartner> __ENTITY_CLASS = CmsEarningPartner.class;
    public final static CursorFactory<CmsEarningPartner> __CURSOR_FACTORY = new CmsEarningPartnerCursor.Factory();
    static final CmsEarningPartnerIdGetter __ID_GETTER = new CmsEarningPartnerIdGetter();
    /**
     * Declared before the properties, because each Property constructor receives it during class
     * initialisation.
     */
    public final static CmsEarningPartner_ __INSTANCE = new CmsEarningPartner_();

    /**
     * The id property has ordinal 0 but model id 3. name and text keep matching ordinals and model
     * ids, 1 and 2.
     */
    public final static Property<CmsEarningPartner> id = new Property<>(__INSTANCE, 0, 3, long.class, "id", true, "id");

    public final static Property<CmsEarningPartner> name = new Property<>(__INSTANCE, 1, 1, String.class, "name");

    public final static Property<CmsEarningPartner> text = new Property<>(__INSTANCE, 2, 2, String.class, "text");

    @SuppressWarnings("unchecked")
    public final static Property<CmsEarningPartner>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            text
    };

    public final static Property<CmsEarningPartner> __ID_PROPERTY = id;

    @Override
    public Property<CmsEarningPartner>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CmsEarningPartner> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CmsEarningPartner> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CmsEarningPartner> getIdGetter() {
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
    public Class<CmsEarningPartner> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * The same instance serves as ID_GETTER in CmsEarningPartnerCursor.
     */
    static final class CmsEarningPartnerIdGetter implements IdGetter<CmsEarningPartner> {
        @Override
        public long getId(CmsEarningPartner object) {
            return object.getId();
        }
    }

}
