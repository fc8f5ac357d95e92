/*
 * Writes a DictionaryResponse, with its code and value strings, into ObjectBox in a single native
 * collect call. DictionaryResponse_ hands this Factory to the store, and the static slot ids come
 * from DictionaryResponse_'s Property fields.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor for a "DictionaryResponse" Entity.
 */
public final class DictionaryResponseCursor extends Cursor<DictionaryResponse> {
	private final static DictionaryResponse_.DictionaryResponseIdGetter ID_GETTER = DictionaryResponse_.__ID_GETTER;

	private final static int __ID_code = DictionaryResponse_.code.id;

	private final static int __ID_value = DictionaryResponse_.value.id;

	static final class Factory implements CursorFactory<DictionaryResponse> {

		@Override
		public Cursor<DictionaryResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new DictionaryResponseCursor(tx, cursor, boxStore);
		}
	}

	@Override
	public final long getId(DictionaryResponse entity) {
		return ID_GETTER.getId(entity);
	}

	public DictionaryResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, DictionaryResponse_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(DictionaryResponse entity) {
		String code = entity.getCode();
		// A zero property id makes the collect call skip that slot, so a null code or value is not
		// written.
		int __id2 = code != null ? __ID_code : 0;
		String value = entity.getValue();
		int __id3 = value != null ? __ID_value : 0;

		// FIRST and COMPLETE together make this one call the whole put, and unused slots pass id
		// 0. An entity id of 0 asks the store to assign a new id.
		long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
				__id2, code, __id3, value, 0, null, 0, null,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Writing the returned id back makes the next put of the same object update its row.
		entity.setId(id);
		return id;
	}
}
