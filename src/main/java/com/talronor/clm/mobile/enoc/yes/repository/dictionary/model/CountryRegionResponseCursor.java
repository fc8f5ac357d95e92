/*
 * Writes CountryRegionResponse rows into an ObjectBox store. Its three strings fit one
 * collect313311 call, so put needs a single native call. The nested Factory lets the store create
 * a cursor for a transaction.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor for a "CountryRegionResponse" Entity.
 */
public final class CountryRegionResponseCursor extends Cursor<CountryRegionResponse> {
	private final static CountryRegionResponse_.CountryRegionResponseIdGetter ID_GETTER = CountryRegionResponse_.__ID_GETTER;

	private final static int __ID_code = CountryRegionResponse_.code.id;

	private final static int __ID_countryCode = CountryRegionResponse_.countryCode.id;

	private final static int __ID_name = CountryRegionResponse_.name.id;

	static final class Factory implements CursorFactory<CountryRegionResponse> {

		@Override
		public Cursor<CountryRegionResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new CountryRegionResponseCursor(tx, cursor, boxStore);
		}
	}

	@Override
	public final long getId(CountryRegionResponse entity) {
		return ID_GETTER.getId(entity);
	}

	public CountryRegionResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, CountryRegionResponse_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(CountryRegionResponse entity) {
		String code = entity.getCode();
		// A null string gets property id 0 so the call skips it; a region with a null name stores
		// no name.
		int __id2 = code != null ? __ID_code : 0;
		String countryCode = entity.getCountryCode();
		int __id3 = countryCode != null ? __ID_countryCode : 0;
		String name = entity.getName();
		int __id4 = name != null ? __ID_name : 0;

		// PUT_FLAG_FIRST | PUT_FLAG_COMPLETE opens and closes the record in this one call. The
		// fourth string slot and every numeric slot are padded with 0.
		long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
				__id2, code, __id3, countryCode, __id4, name, 0, null,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Writing the returned id back lets a later put of the same object update this row.
		entity.setId(id);
		return id;
	}
}
