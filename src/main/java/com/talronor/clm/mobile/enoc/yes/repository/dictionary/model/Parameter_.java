/*
 * Describes the Parameter entity to the ObjectBox store: its table name, entity id, three
 * properties, and the cursor factory and id getter the store uses to read and write rows. Static
 * fields initialize in declaration order, so __INSTANCE is set before the Property constants that
 * pass it, and __ALL_PROPERTIES lists those constants in ordinal order 0 to 2.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Can be used for object box type-safe querying.
 */
public final class Parameter_ implements EntityInfo<Parameter> {
	public static final String __DB_NAME = "Parameter";

	public static final int __ENTITY_ID = 17;

	public static final String __ENTITY_NAME = "Parameter";

	public static final Class<Parameter> __ENTITY_CLASS = Parameter.class;

	public static final CursorFactory<Parameter> __CURSOR_FACTORY = new ParameterCursor.Factory();

	static final ParameterIdGetter __ID_GETTER = new ParameterIdGetter();

	public static final Parameter_ __INSTANCE = new Parameter_();

	/**
	 * Each Property takes the entity info, an ordinal, a property id, a Java type and a name; id
	 * has ordinal 0 and property id 1 and is the only one flagged as the key, while name and value
	 * follow with ordinals 1 and 2 and ids 2 and 3.
	 */
	public static final Property<Parameter> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

	public static final Property<Parameter> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

	public static final Property<Parameter> value = new Property<>(__INSTANCE, 2, 3, String.class, "value");

	public static final Property<Parameter>[] __ALL_PROPERTIES = new Property[]{
			id,
			name,
			value
	};

	public static final Property<Parameter> __ID_PROPERTY = id;

	@Override
	public Property<Parameter>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<Parameter> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public CursorFactory<Parameter> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public IdGetter<Parameter> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<Parameter> getEntityClass() {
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
	 * Reads the key straight from the entity's getId, for the store's put and lookup.
	 */
	static final class ParameterIdGetter implements IdGetter<Parameter> {

		@Override
		public long getId(Parameter object) {
			return object.getId();
		}
	}
}
