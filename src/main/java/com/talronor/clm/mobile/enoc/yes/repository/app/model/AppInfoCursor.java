/*
 * Writes AppInfo objects into the store: put hands the entity's id, name and value to the cursor's
 * native collect call and writes back the id it gets. The property ids come from AppInfo_ and are
 * read once when the class loads.
 */
package com.talronor.clm.mobile.enoc.yes.repository.app.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor for a "AppInfo" Entity.
 */
public final class AppInfoCursor extends Cursor<AppInfo> {
	private final static AppInfo_.AppInfoIdGetter ID_GETTER = AppInfo_.__ID_GETTER;

	private final static int __ID_name = AppInfo_.name.id;

	private final static int __ID_value = AppInfo_.value.id;

	static final class Factory implements CursorFactory<AppInfo> {

		@Override
		public Cursor<AppInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new AppInfoCursor(tx, cursor, boxStore);
		}
	}

	@Override
	public final long getId(AppInfo entity) {
		return ID_GETTER.getId(entity);
	}

	public AppInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, AppInfo_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(AppInfo entity) {
		String name = entity.getName();
		// A null name passes property id 0, the same as the unused slots that follow, so no name
		// is written.
		int __id2 = name != null ? __ID_name : 0;
		String value = entity.getValue();
		int __id3 = value != null ? __ID_value : 0;

		long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
				__id2, name, __id3, value, 0, null, 0, null,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// The caller's object now carries the id the store returned.
		entity.setId(id);
		return id;
	}
}
