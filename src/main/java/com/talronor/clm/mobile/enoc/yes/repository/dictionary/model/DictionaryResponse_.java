/*
 * Describes the DictionaryResponse entity to ObjectBox: its database name, model entity id, cursor
 * factory, id getter and Properties for id, code and value. Each instance method returns one of
 * the static fields, so __INSTANCE serves every caller. Dictionary_ also passes __INSTANCE as the
 * target side of its valuesPersisted relation. DictionaryResponseCursor takes its code and value
 * slot ids from the Properties here.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Can be used for object box type-safe querying.
 */
public final class DictionaryResponse_ implements EntityInfo<DictionaryResponse> {
	public static final String __DB_NAME = "DictionaryResponse";

	public static final int __ENTITY_ID = 4;

	public static final String __ENTITY_NAME = "DictionaryResponse";

	public static final Class<DictionaryResponse> __ENTITY_CLASS = DictionaryResponse.class;

	public static final CursorFactory<DictionaryResponse> __CURSOR_FACTORY = new DictionaryResponseCursor.Factory();

	static final DictionaryResponseIdGetter __ID_GETTER = new DictionaryResponseIdGetter();

	/**
	 * Must stay above the Property fields that take it as owner, because static fields initialise
	 * top to bottom.
	 */
	public static final DictionaryResponse_ __INSTANCE = new DictionaryResponse_();

	/**
	 * Arguments are owner, position in __ALL_PROPERTIES, model property id, type and name, then
	 * the id flag and database name.
	 */
	public static final Property<DictionaryResponse> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

	public static final Property<DictionaryResponse> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");

	public static final Property<DictionaryResponse> value = new Property<>(__INSTANCE, 2, 3, String.class, "value");

	/**
	 * Kept in position order and declared below the Property fields; placed above them, the array
	 * would hold nulls.
	 */
	@SuppressWarnings("unchecked")
	public static final Property<DictionaryResponse>[] __ALL_PROPERTIES = new Property[]{
			id,
			code,
			value
	};

	public static final Property<DictionaryResponse> __ID_PROPERTY = id;

	@Override
	public Property<DictionaryResponse>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<DictionaryResponse> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public CursorFactory<DictionaryResponse> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public IdGetter<DictionaryResponse> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<DictionaryResponse> getEntityClass() {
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

	static final class DictionaryResponseIdGetter implements IdGetter<DictionaryResponse> {

		@Override
		public long getId(DictionaryResponse object) {
			return object.getId();
		}
	}
}
