/*
 * Describes the AppInfo entity to the ObjectBox store: its name, class, entity id and three
 * properties. It also holds the factory the store uses to create AppInfoCursor instances and the
 * getter it uses to read ids.
 */
package com.talronor.clm.mobile.enoc.yes.repository.app.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Can be used for object box type-safe querying.
 */
public final class AppInfo_ implements EntityInfo<AppInfo> {
	public static final String __DB_NAME = "AppInfo";

	public static final int __ENTITY_ID = 1;

	public static final String __ENTITY_NAME = "AppInfo";

	public static final Class<AppInfo> __ENTITY_CLASS = AppInfo.class;

	public static final CursorFactory<AppInfo> __CURSOR_FACTORY = new AppInfoCursor.Factory();

	static final AppInfoIdGetter __ID_GETTER = new AppInfoIdGetter();

	/**
	 * __INSTANCE must stay above the properties, because static fields initialise in order and the
	 * properties below would otherwise receive null.
	 */
	public static final AppInfo_ __INSTANCE = new AppInfo_();

	public static final Property<AppInfo> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

	/**
	 * name's property id 2 and value's 3 are what AppInfoCursor reads as __ID_name and __ID_value.
	 */
	public static final Property<AppInfo> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

	public static final Property<AppInfo> value = new Property<>(__INSTANCE, 2, 3, String.class, "value");

	/**
	 * Listed in ordinal order, 0 to 2, matching the first number given to each property.
	 */
	@SuppressWarnings("unchecked")
	public static final Property<AppInfo>[] __ALL_PROPERTIES = new Property[]{
			id,
			name,
			value
	};

	public static final Property<AppInfo> __ID_PROPERTY = id;

	@Override
	public Property<AppInfo>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<AppInfo> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public CursorFactory<AppInfo> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public IdGetter<AppInfo> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<AppInfo> getEntityClass() {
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
	 * AppInfoCursor.getId reads ids through this getter via __ID_GETTER.
	 */
	static final class AppInfoIdGetter implements IdGetter<AppInfo> {

		@Override
		public long getId(AppInfo object) {
			return object.getId();
		}
	}
}
