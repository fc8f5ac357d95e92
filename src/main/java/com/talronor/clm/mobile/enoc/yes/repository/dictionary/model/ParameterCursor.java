/*
 * Writes a Parameter, with its name and value strings, into ObjectBox in one native collect call
 * and writes the resulting id back onto the object. Slot ids come from Parameter_'s Properties,
 * and Parameter_ also supplies the id getter and the instance given to the base Cursor.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor for a "Parameter" Entity.
 */
public final class ParameterCursor extends Cursor<Parameter> {
	private final static Parameter_.ParameterIdGetter ID_GETTER = Parameter_.__ID_GETTER;

	private final static int __ID_name = Parameter_.name.id;

	private final static int __ID_value = Parameter_.value.id;

	static final class Factory implements CursorFactory<Parameter> {

		@Override
		public Cursor<Parameter> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new ParameterCursor(tx, cursor, boxStore);
		}
	}

	@Override
	public final long getId(Parameter entity) {
		return ID_GETTER.getId(entity);
	}

	public ParameterCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, Parameter_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(Parameter entity) {
		String name = entity.getName();
		// Zero skips a slot, so a null name or value is not written.
		int __id2 = name != null ? __ID_name : 0;
		String value = entity.getValue();
		int __id3 = value != null ? __ID_value : 0;

		// FIRST together with COMPLETE makes this single call the whole put. An entity id of 0
		// makes the store pick a new id, and setId keeps it on the object so later puts update the
		// same row.
		long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
				__id2, name, __id3, value, 0, null, 0, null,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		entity.setId(id);
		return id;
	}
}
