/*
 * Describes the Customer entity to ObjectBox: its names and entity id, one Property per stored
 * field, the cursor factory and the id getter. The store asks for these through the getter
 * methods, while CustomerCursor reads the property ids straight from the static Property fields.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Can be used for object box type-safe querying.
 */
public final class Customer_ implements EntityInfo<Customer> {
	public static final String __DB_NAME = "Customer";

	/**
	 * getEntityId returns this 2, the entity's id in the model, which is separate from any
	 * property id.
	 */
	public static final int __ENTITY_ID = 2;

	public static final String __ENTITY_NAME = "Customer";

	public static final Class<Customer> __ENTITY_CLASS = Customer.class;

	/**
	 * These three are declared before the Property fields because each Property takes __INSTANCE.
	 * Java runs static initializers in order, so moving __INSTANCE below them would hand every
	 * Property a null entity.
	 */
	public static final CursorFactory<Customer> __CURSOR_FACTORY = new CustomerCursor.Factory();

	static final CustomerIdGetter __ID_GETTER = new CustomerIdGetter();

	public static final Customer_ __INSTANCE = new Customer_();

	/**
	 * The arguments are entity, ordinal, property id, type and name. id is the only property
	 * flagged true as the id, with ordinal 0 and property id 1.
	 */
	public static final Property<Customer> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

	public static final Property<Customer> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

	public static final Property<Customer> firstName = new Property<>(__INSTANCE, 2, 3, String.class, "firstName");

	public static final Property<Customer> lastName = new Property<>(__INSTANCE, 3, 4, String.class, "lastName");

	/**
	 * Ordinals follow field order but property ids do not: gender is ordinal 4 with id 24, and
	 * CustomerCursor tags values by the id.
	 */
	public static final Property<Customer> gender = new Property<>(__INSTANCE, 4, 24, String.class, "gender");

	public static final Property<Customer> mainIdentifier = new Property<>(__INSTANCE, 5, 5, String.class, "mainIdentifier");

	public static final Property<Customer> login = new Property<>(__INSTANCE, 6, 6, String.class, "login");

	/**
	 * Stored as a String and read back as a LocalDate through LocalDateConverter.
	 */
	public static final Property<Customer> birthDate = new Property<>(__INSTANCE, 7, 7, String.class, "birthDate", false, "birthDate", LocalDateConverter.class, LocalDate.class);

	public static final Property<Customer> nationality = new Property<>(__INSTANCE, 8, 8, String.class, "nationality");

	public static final Property<Customer> extPhone = new Property<>(__INSTANCE, 9, 20, String.class, "extPhone");

	public static final Property<Customer> apartmentNumber = new Property<>(__INSTANCE, 10, 23, String.class, "apartmentNumber");

	public static final Property<Customer> street = new Property<>(__INSTANCE, 11, 9, String.class, "street");

	public static final Property<Customer> city = new Property<>(__INSTANCE, 12, 11, String.class, "city");

	public static final Property<Customer> region = new Property<>(__INSTANCE, 13, 12, String.class, "region");

	public static final Property<Customer> email = new Property<>(__INSTANCE, 14, 13, String.class, "email");

	public static final Property<Customer> mobile = new Property<>(__INSTANCE, 15, 14, String.class, "mobile");

	public static final Property<Customer> country = new Property<>(__INSTANCE, 16, 22, String.class, "country");

	/**
	 * Long.TYPE makes the three point totals primitive longs, which CustomerCursor writes on every
	 * put with no null check.
	 */
	public static final Property<Customer> mainPointsBalance = new Property<>(__INSTANCE, 17, 15, Long.TYPE, "mainPointsBalance");

	public static final Property<Customer> totalEarnedPoints = new Property<>(__INSTANCE, 18, 16, Long.TYPE, "totalEarnedPoints");

	public static final Property<Customer> totalBurnedPoints = new Property<>(__INSTANCE, 19, 17, Long.TYPE, "totalBurnedPoints");

	public static final Property<Customer> regionCode = new Property<>(__INSTANCE, 20, 18, String.class, "regionCode");

	public static final Property<Customer> currency = new Property<>(__INSTANCE, 21, 25, String.class, "currency");

	/**
	 * The array order follows the ordinals, from 0 for id through 21 for currency, 22 entries in
	 * all.
	 */
	@SuppressWarnings("unchecked")
	public static final Property<Customer>[] __ALL_PROPERTIES = new Property[]{
			id,
			title,
			firstName,
			lastName,
			gender,
			mainIdentifier,
			login,
			birthDate,
			nationality,
			extPhone,
			apartmentNumber,
			street,
			city,
			region,
			email,
			mobile,
			country,
			mainPointsBalance,
			totalEarnedPoints,
			totalBurnedPoints,
			regionCode,
			currency
	};

	public static final Property<Customer> __ID_PROPERTY = id;

	@Override
	public Property<Customer>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<Customer> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public CursorFactory<Customer> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public IdGetter<Customer> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<Customer> getEntityClass() {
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
	 * Reads the id ObjectBox assigned; CustomerCursor.getId answers through this shared instance.
	 */
	static final class CustomerIdGetter implements IdGetter<Customer> {

		@Override
		public long getId(Customer object) {
			return object.getId();
		}
	}
}
