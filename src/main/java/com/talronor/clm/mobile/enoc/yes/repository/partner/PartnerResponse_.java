/*
 * Describes how PartnerResponse is stored in ObjectBox: its entity id and name, a Property per
 * field, the cursor factory and id getter, and the to-many relation to Attribute. Static fields
 * initialise in declaration order, so __INSTANCE must stay above the properties that are built
 * with it. The EntityInfo getters hand back these shared constants, and the Property fields also
 * serve as keys in type-safe queries.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * ObjectBox generated properties. Can be used for object box type-safe querying.
 */
public final class PartnerResponse_ implements EntityInfo<PartnerResponse> {
	public static final String __DB_NAME = "PartnerResponse";

	public static final int __ENTITY_ID = 31;

	public static final String __ENTITY_NAME = "PartnerResponse";

	public static final Class<PartnerResponse> __ENTITY_CLASS = PartnerResponse.class;

	public static final CursorFactory<PartnerResponse> __CURSOR_FACTORY = new PartnerResponseCursor.Factory();

	static final PartnerResponseIdGetter __ID_GETTER = new PartnerResponseIdGetter();

	public static final PartnerResponse_ __INSTANCE = new PartnerResponse_();

	/**
	 * The true argument marks id as the key property. Its first number, 0, is its index in
	 * __ALL_PROPERTIES; for each property below that number also equals its index, from code at 1
	 * to category at 6.
	 */
	public static final Property<PartnerResponse> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

	public static final Property<PartnerResponse> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");

	public static final Property<PartnerResponse> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

	public static final Property<PartnerResponse> imageId = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "imageId");

	public static final Property<PartnerResponse> description = new Property<>(__INSTANCE, 4, 5, String.class, "description");

	public static final Property<PartnerResponse> charity = new Property<>(__INSTANCE, 5, 6, Boolean.TYPE, "charity");

	public static final Property<PartnerResponse> category = new Property<>(__INSTANCE, 6, 7, String.class, "category");

	/**
	 * Same order as the properties' first numbers, id through category; getAllProperties returns
	 * this array itself.
	 */
	@SuppressWarnings("unchecked")
	public static final Property<PartnerResponse>[] __ALL_PROPERTIES = new Property[]{
			id,
			code,
			name,
			imageId,
			description,
			charity,
			category
	};

	public static final Property<PartnerResponse> __ID_PROPERTY = id;

	/**
	 * The getter returns the entity's own attributesPersisted field, so that field is the list
	 * ObjectBox reads for this relation.
	 */
	public static final RelationInfo<PartnerResponse, Attribute> attributesPersisted = new RelationInfo<>(__INSTANCE, Attribute_.__INSTANCE, new ToManyGetter<PartnerResponse>() {
		@Override
		public List<Attribute> getToMany(PartnerResponse entity) {
			return entity.attributesPersisted;
		}
	}, 10);

	@Override
	public Property<PartnerResponse>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<PartnerResponse> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public CursorFactory<PartnerResponse> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public IdGetter<PartnerResponse> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<PartnerResponse> getEntityClass() {
		return __ENTITY_CLASS;
	}

	@Override
	public int getEntityId() {
		return __ENTITY_ID;
	}

	@Override
	public String getEntityName() {
		return __ENTITY_NAME;
	}

	/**
	 * Reads the id through getId(); one shared instance, __ID_GETTER, is returned by getIdGetter.
	 */
	static final class PartnerResponseIdGetter implements IdGetter<PartnerResponse> {

		@Override
		public long getId(PartnerResponse object) {
			return object.getId();
		}
	}
}
