/*
 * Describes the Charity entity to ObjectBox: its database name, its entity id, the cursor factory
 * that writes it, its id getter, and one Property per persisted field. Queries such as
 * CharityDao's filter on Charity_.code use these Property objects. CharityCursor reads each
 * Property's id to tag the values it stores, so the ids here and the ids the cursor writes must
 * stay in step.
 */
package com.talronor.clm.mobile.enoc.yes.repository.charity.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Can be used for object box type-safe querying.
 */
public final class Charity_ implements EntityInfo<Charity> {
	public static final String __DB_NAME = "Charity";

	public static final int __ENTITY_ID = 18;

	public static final String __ENTITY_NAME = "Charity";

	public static final Class<Charity> __ENTITY_CLASS = Charity.class;

	public static final CursorFactory<Charity> __CURSOR_FACTORY = new CharityCursor.Factory();

	static final CharityIdGetter __ID_GETTER = new CharityIdGetter();

	/**
	 * Static fields are initialised in text order. __INSTANCE is created before the properties,
	 * and each property passes it as its owner, so moving it below them would give every property
	 * a null owner.
	 */
	public static final Charity_ __INSTANCE = new Charity_();

	/**
	 * Each Property takes its owner, its position in __ALL_PROPERTIES, its property id in the
	 * model, its column type and its field name. For id, the extra true marks it as the id
	 * property.
	 */
	public static final Property<Charity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

	public static final Property<Charity> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");

	public static final Property<Charity> description = new Property<>(__INSTANCE, 2, 3, String.class, "description");

	/**
	 * The column type is String, the form LocalDateConverter produces, while the entity field is a
	 * LocalDate. The two trailing class arguments record that pairing.
	 */
	public static final Property<Charity> startDate = new Property<>(__INSTANCE, 3, 4, String.class, "startDate", false, "startDate", LocalDateConverter.class, LocalDate.class);

	public static final Property<Charity> endDate = new Property<>(__INSTANCE, 4, 5, String.class, "endDate", false, "endDate", LocalDateConverter.class, LocalDate.class);

	public static final Property<Charity> name = new Property<>(__INSTANCE, 5, 6, String.class, "name");

	public static final Property<Charity> foundationCode = new Property<>(__INSTANCE, 6, 7, String.class, "foundationCode");

	public static final Property<Charity> foundationName = new Property<>(__INSTANCE, 7, 8, String.class, "foundationName");

	public static final Property<Charity> foundationImageUrl = new Property<>(__INSTANCE, 8, 9, String.class, "foundationImageUrl");

	public static final Property<Charity> price = new Property<>(__INSTANCE, 9, 10, Long.TYPE, "price");

	/**
	 * pricePlanCode is at position 10 but has property id 13, while the two image URLs keep ids 11
	 * and 12. CharityCursor writes it under __ID_pricePlanCode, which reads the id, not the
	 * position.
	 */
	public static final Property<Charity> pricePlanCode = new Property<>(__INSTANCE, 10, 13, String.class, "pricePlanCode");

	public static final Property<Charity> smallImageUrl = new Property<>(__INSTANCE, 11, 11, String.class, "smallImageUrl");

	public static final Property<Charity> largeImageUrl = new Property<>(__INSTANCE, 12, 12, String.class, "largeImageUrl");

	@SuppressWarnings("unchecked")
	public static final Property<Charity>[] __ALL_PROPERTIES = new Property[]{
			id,
			code,
			description,
			startDate,
			endDate,
			name,
			foundationCode,
			foundationName,
			foundationImageUrl,
			price,
			pricePlanCode,
			smallImageUrl,
			largeImageUrl
	};

	public static final Property<Charity> __ID_PROPERTY = id;

	@Override
	public Property<Charity>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<Charity> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public CursorFactory<Charity> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public IdGetter<Charity> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<Charity> getEntityClass() {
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

	static final class CharityIdGetter implements IdGetter<Charity> {

		@Override
		public long getId(Charity object) {
			return object.getId();
		}
	}
}
