/*
 * Describes the Dictionary entity to ObjectBox: its names, model entity id, cursor factory and id
 * getter. It also holds Properties for id and dictionaryCode, and the valuesPersisted relation to
 * DictionaryResponse. Every instance method returns a static field, so __INSTANCE is the one
 * object passed around. DictionaryCursor reads the dictionaryCode slot id and __ID_GETTER from
 * here when it writes a Dictionary.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * ObjectBox generated properties. Can be used for object box type-safe querying.
 */
public final class Dictionary_ implements EntityInfo<Dictionary> {
	public static final String __DB_NAME = "Dictionary";

	public static final int __ENTITY_ID = 3;

	public static final String __ENTITY_NAME = "Dictionary";

	public static final Class<Dictionary> __ENTITY_CLASS = Dictionary.class;

	public static final CursorFactory<Dictionary> __CURSOR_FACTORY = new DictionaryCursor.Factory();

	static final DictionaryIdGetter __ID_GETTER = new DictionaryIdGetter();

	/**
	 * Declared before the Property and RelationInfo fields, which capture it as their owner during
	 * static initialisation.
	 */
	public static final Dictionary_ __INSTANCE = new Dictionary_();

	public static final Property<Dictionary> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

	public static final Property<Dictionary> dictionaryCode = new Property<>(__INSTANCE, 1, 2, String.class, "dictionaryCode");

	@SuppressWarnings("unchecked")
	public static final Property<Dictionary>[] __ALL_PROPERTIES = new Property[]{
			id,
			dictionaryCode
	};

	public static final Property<Dictionary> __ID_PROPERTY = id;

	/**
	 * Links a Dictionary to its DictionaryResponse entries through the entity's valuesPersisted
	 * list, which the getter returns as it stands. DictionaryCursor.put applies that list after
	 * saving the Dictionary. The last argument is the relation's id in the model.
	 */
	public static final RelationInfo<Dictionary, DictionaryResponse> valuesPersisted = new RelationInfo<>(__INSTANCE, DictionaryResponse_.__INSTANCE, new ToManyGetter<Dictionary>() {
		@Override
		public List<DictionaryResponse> getToMany(Dictionary entity) {
			return entity.valuesPersisted;
		}
	}, 1);

	@Override
	public Property<Dictionary>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<Dictionary> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public CursorFactory<Dictionary> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public IdGetter<Dictionary> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<Dictionary> getEntityClass() {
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

	static final class DictionaryIdGetter implements IdGetter<Dictionary> {

		@Override
		public long getId(Dictionary object) {
			return object.getId();
		}
	}
}
