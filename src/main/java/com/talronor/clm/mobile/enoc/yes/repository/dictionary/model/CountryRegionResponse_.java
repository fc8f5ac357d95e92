/*
 * Describes the CountryRegionResponse entity to ObjectBox: its database name, model entity id,
 * cursor factory, id getter and a Property for each of its four stored fields. Every instance
 * method returns one of the static fields, so the single __INSTANCE serves all callers. The static
 * Property objects, such as code or countryCode, are what type-safe queries on stored regions are
 * built from.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Can be used for object box type-safe querying.
 */
public final class CountryRegionResponse_ implements EntityInfo<CountryRegionResponse> {
	public static final String __DB_NAME = "CountryRegionResponse";

	public static final int __ENTITY_ID = 23;

	public static final String __ENTITY_NAME = "CountryRegionResponse";

	public static final Class<CountryRegionResponse> __ENTITY_CLASS = CountryRegionResponse.class;

	public static final CursorFactory<CountryRegionResponse> __CURSOR_FACTORY = new CountryRegionResponseCursor.Factory();

	static final CountryRegionResponseIdGetter __ID_GETTER = new CountryRegionResponseIdGetter();

	/**
	 * __INSTANCE has to be initialised before the Property fields below, which take it as their
	 * owner. Java runs static initialisers top to bottom, so declaring it lower would hand them
	 * null.
	 */
	public static final CountryRegionResponse_ __INSTANCE = new CountryRegionResponse_();

	/**
	 * Arguments are owner, position in __ALL_PROPERTIES, model property id, type and name, then
	 * the id flag and database name. Only id is marked as the id property.
	 */
	public static final Property<CountryRegionResponse> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

	public static final Property<CountryRegionResponse> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");

	public static final Property<CountryRegionResponse> countryCode = new Property<>(__INSTANCE, 2, 3, String.class, "countryCode");

	public static final Property<CountryRegionResponse> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

	/**
	 * Listed in the same order as each Property's position argument, 0 to 3.
	 */
	@SuppressWarnings("unchecked")
	public static final Property<CountryRegionResponse>[] __ALL_PROPERTIES = new Property[]{
			id,
			code,
			countryCode,
			name
	};

	public static final Property<CountryRegionResponse> __ID_PROPERTY = id;

	@Override
	public Property<CountryRegionResponse>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<CountryRegionResponse> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public CursorFactory<CountryRegionResponse> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public IdGetter<CountryRegionResponse> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<CountryRegionResponse> getEntityClass() {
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
	 * Reads the id straight from the entity's getter. The store reaches it through getIdGetter.
	 */
	static final class CountryRegionResponseIdGetter implements IdGetter<CountryRegionResponse> {

		@Override
		public long getId(CountryRegionResponse object) {
			return object.getId();
		}
	}
}
