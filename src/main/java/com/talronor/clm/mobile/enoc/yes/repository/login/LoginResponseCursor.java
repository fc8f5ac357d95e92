/*
 * Writes LoginResponse entities into the ObjectBox store, pairing each string field with its
 * property id from LoginResponse_. put sends a row in two native collect calls, first with
 * PUT_FLAG_FIRST and four strings, then with PUT_FLAG_COMPLETE, the last two strings and the
 * entity id. It then writes the id the store returns back onto the entity.
 */
package com.talronor.clm.mobile.enoc.yes.repository.login;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor for a "LoginResponse" Entity.
 */
public final class LoginResponseCursor extends Cursor<LoginResponse> {
	/**
	 * Property ids are read once from LoginResponse_, so they follow any change to the property
	 * definitions there.
	 */
	private final static LoginResponse_.LoginResponseIdGetter ID_GETTER = LoginResponse_.__ID_GETTER;

	private final static int __ID_access_token = LoginResponse_.access_token.id;

	private final static int __ID_refresh_token = LoginResponse_.refresh_token.id;

	private final static int __ID_token_type = LoginResponse_.token_type.id;

	private final static int __ID_expires_in = LoginResponse_.expires_in.id;

	private final static int __ID_scope = LoginResponse_.scope.id;

	private final static int __ID_jti = LoginResponse_.jti.id;

	static final class Factory implements CursorFactory<LoginResponse> {

		@Override
		public Cursor<LoginResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new LoginResponseCursor(tx, cursor, boxStore);
		}
	}

	@Override
	public final long getId(LoginResponse entity) {
		return ID_GETTER.getId(entity);
	}

	public LoginResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, LoginResponse_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(LoginResponse entity) {
		String access_token = entity.getAccess_token();
		// A null field is sent with id 0, which marks its slot as unused; for example, a null
		// access_token stores no value for that property.
		int __id2 = access_token != null ? __ID_access_token : 0;

		String refresh_token = entity.getRefresh_token();
		int __id3 = refresh_token != null ? __ID_refresh_token : 0;

		String token_type = entity.getToken_type();
		int __id4 = token_type != null ? __ID_token_type : 0;

		String expires_in = entity.getExpires_in();
		int __id5 = expires_in != null ? __ID_expires_in : 0;

		collect400000(cursor, 0, PUT_FLAG_FIRST,
				__id2, access_token, __id3, refresh_token, __id4, token_type, __id5, expires_in);

		String scope = entity.getScope();
		int __id = scope != null ? __ID_scope : 0;

		String jti = entity.getJti();
		int __id1 = jti != null ? __ID_jti : 0;

		// Unused slots go in with id 0 and zero values; an entity whose id is 0 is stored as new,
		// and the id the store returns replaces it on the object.
		long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
				__id, scope, __id1, jti, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0);
		entity.setId(id);
		return id;
	}
}
