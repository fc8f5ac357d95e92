/*
 * Writes a Dictionary into ObjectBox and keeps its to-many link to DictionaryResponse entries. put
 * stores the code in one native collect call and writes the returned id back. It then attaches the
 * store to the entity and applies pending changes to valuesPersisted.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor for a "Dictionary" Entity.
 */
public final class DictionaryCursor extends Cursor<Dictionary> {
	private final static Dictionary_.DictionaryIdGetter ID_GETTER = Dictionary_.__ID_GETTER;

	private final static int __ID_dictionaryCode = Dictionary_.dictionaryCode.id;

	static final class Factory implements CursorFactory<Dictionary> {

		@Override
		public Cursor<Dictionary> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new DictionaryCursor(tx, cursor, boxStore);
		}
	}

	@Override
	public final long getId(Dictionary entity) {
		return ID_GETTER.getId(entity);
	}

	public DictionaryCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, Dictionary_.__INSTANCE, boxStore);
	}

	/**
	 * Gives the entity the store it was written to, which its relation needs to load or save
	 * related objects.
	 */
	private void attachEntity(Dictionary entity) {
		entity.__boxStore = boxStoreForEntities;
	}

	@Override
	public final long put(Dictionary entity) {
		String dictionaryCode = entity.getDictionaryCode();
		// A property id of 0 makes the collect call skip that slot, so a null dictionaryCode is
		// left out rather than written.
		int __id2 = dictionaryCode != null ? __ID_dictionaryCode : 0;

		long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
				__id2, dictionaryCode, 0, null, 0, null, 0, null,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		entity.setId(id);

		attachEntity(entity);
		// Runs after setId, since linking DictionaryResponse rows needs this Dictionary's id. It
		// applies any changes made to the valuesPersisted list.
		checkApplyToManyToDb(entity.valuesPersisted, DictionaryResponse.class);
		return id;
	}
}
