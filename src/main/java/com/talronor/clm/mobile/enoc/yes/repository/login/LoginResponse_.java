/*
 * Describes the LoginResponse entity to the ObjectBox store: its names, entity id, seven
 * properties, and the cursor factory and id getter used when rows are read and written.
 * LoginResponseCursor takes its property ids from the Property constants here and shares
 * __ID_GETTER as its ID_GETTER. Static fields initialize in declaration order, so __INSTANCE is
 * set before the Property constants that pass it.
 */
package com.talronor.clm.mobile.enoc.yes.repository.login;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Can be used for object box type-safe querying.
 */
public final class LoginResponse_ implements EntityInfo<LoginResponse> {
	public static final String __DB_NAME = "LoginResponse";

	public static final int __ENTITY_ID = 5;

	public static final String __ENTITY_NAME = "LoginResponse";

	public static final Class<LoginResponse> __ENTITY_CLASS = LoginResponse.class;

	public static final CursorFactory<LoginResponse> __CURSOR_FACTORY = new LoginResponseCursor.Factory();

	static final LoginResponseIdGetter __ID_GETTER = new LoginResponseIdGetter();

	public static final LoginResponse_ __INSTANCE = new LoginResponse_();

	/**
	 * Each Property takes the entity info, an ordinal, a property id, a Java type and a name, and
	 * id is the only one flagged as the key. Ordinals run 0 to 6 and ids 1 to 7 in the order
	 * __ALL_PROPERTIES lists them, and all six non-key fields are strings.
	 */
	public static final Property<LoginResponse> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

	public static final Property<LoginResponse> access_token = new Property<>(__INSTANCE, 1, 2, String.class, "access_token");

	public static final Property<LoginResponse> refresh_token = new Property<>(__INSTANCE, 2, 3, String.class, "refresh_token");

	public static final Property<LoginResponse> token_type = new Property<>(__INSTANCE, 3, 4, String.class, "token_type");

	public static final Property<LoginResponse> expires_in = new Property<>(__INSTANCE, 4, 5, String.class, "expires_in");

	public static final Property<LoginResponse> scope = new Property<>(__INSTANCE, 5, 6, String.class, "scope");

	public static final Property<LoginResponse> jti = new Property<>(__INSTANCE, 6, 7, String.class, "jti");

	public static final Property<LoginResponse>[] __ALL_PROPERTIES = new Property[]{
			id,
			access_token,
			refresh_token,
			token_type,
			expires_in,
			scope,
			jti
	};

	public static final Property<LoginResponse> __ID_PROPERTY = id;

	@Override
	public Property<LoginResponse>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<LoginResponse> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public CursorFactory<LoginResponse> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public IdGetter<LoginResponse> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<LoginResponse> getEntityClass() {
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
	 * Reads the key from the entity's getId, for the cursor's getId and for the store.
	 */
	static final class LoginResponseIdGetter implements IdGetter<LoginResponse> {

		@Override
		public long getId(LoginResponse object) {
			return object.getId();
		}
	}
}
