/*
 * Writes a Customer into an ObjectBox store. put hands the entity's fields to the native collect
 * calls in groups, tagging each value with a property id cached from Customer_, and then writes
 * the id the store returns back onto the entity. The nested Factory lets the store create a cursor
 * for a transaction, and each cursor keeps its own LocalDateConverter for the birth date.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor for a "Customer" Entity.
 */
public final class CustomerCursor extends Cursor<Customer> {
	private final static Customer_.CustomerIdGetter ID_GETTER = Customer_.__ID_GETTER;

	/**
	 * These are property ids, the third Property constructor argument in Customer_, not field
	 * positions. Title is 2 and gender is 24, which is also why the locals in put are named __id2
	 * and __id24.
	 */
	private final static int __ID_title = Customer_.title.id;

	private final static int __ID_firstName = Customer_.firstName.id;

	private final static int __ID_lastName = Customer_.lastName.id;

	private final static int __ID_gender = Customer_.gender.id;

	private final static int __ID_mainIdentifier = Customer_.mainIdentifier.id;

	private final static int __ID_login = Customer_.login.id;

	private final static int __ID_birthDate = Customer_.birthDate.id;

	private final static int __ID_nationality = Customer_.nationality.id;

	private final static int __ID_extPhone = Customer_.extPhone.id;

	private final static int __ID_apartmentNumber = Customer_.apartmentNumber.id;

	private final static int __ID_street = Customer_.street.id;

	private final static int __ID_city = Customer_.city.id;

	private final static int __ID_region = Customer_.region.id;

	private final static int __ID_email = Customer_.email.id;

	private final static int __ID_mobile = Customer_.mobile.id;

	private final static int __ID_country = Customer_.country.id;

	private final static int __ID_mainPointsBalance = Customer_.mainPointsBalance.id;

	private final static int __ID_totalEarnedPoints = Customer_.totalEarnedPoints.id;

	private final static int __ID_totalBurnedPoints = Customer_.totalBurnedPoints.id;

	private final static int __ID_regionCode = Customer_.regionCode.id;

	private final static int __ID_currency = Customer_.currency.id;

	/**
	 * Turns the LocalDate birth date into the String form that Customer_ declares for the stored
	 * birthDate property.
	 */
	private final LocalDateConverter birthDateConverter = new LocalDateConverter();

	static final class Factory implements CursorFactory<Customer> {

		@Override
		public Cursor<Customer> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new CustomerCursor(tx, cursor, boxStore);
		}
	}

	@Override
	public final long getId(Customer entity) {
		return ID_GETTER.getId(entity);
	}

	public CustomerCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, Customer_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(Customer entity) {
		String title = entity.getTitle();
		// A null value gets id 0, which tells the collect call to skip that slot, so a customer
		// with a null title stores no title at all.
		int __id2 = title != null ? __ID_title : 0;
		String firstName = entity.getFirstName();
		int __id3 = firstName != null ? __ID_firstName : 0;
		String lastName = entity.getLastName();
		int __id4 = lastName != null ? __ID_lastName : 0;
		String gender = entity.getGender();
		int __id24 = gender != null ? __ID_gender : 0;

		// The first call carries PUT_FLAG_FIRST to open the record and the middle calls carry 0.
		// These calls must therefore stay in this order, with the PUT_FLAG_COMPLETE call last.
		collect400000(cursor, 0, PUT_FLAG_FIRST,
				__id2, title, __id3, firstName, __id4, lastName, __id24, gender);

		String mainIdentifier = entity.getMainIdentifier();
		int __id5 = mainIdentifier != null ? __ID_mainIdentifier : 0;
		String login = entity.getLogin();
		int __id6 = login != null ? __ID_login : 0;
		LocalDate birthDate = entity.getBirthDate();
		int __id7 = birthDate != null ? __ID_birthDate : 0;
		String nationality = entity.getNationality();
		int __id8 = nationality != null ? __ID_nationality : 0;

		// The converter runs only for a non-null birth date; a null one passes null together with
		// id 0.
		collect400000(cursor, 0, 0,
				__id5, mainIdentifier, __id6, login, __id7, __id7 != 0 ? birthDateConverter.convertToDatabaseValue(birthDate) : null, __id8, nationality);

		String extPhone = entity.getExtPhone();
		int __id20 = extPhone != null ? __ID_extPhone : 0;
		String apartmentNumber = entity.getApartmentNumber();
		int __id23 = apartmentNumber != null ? __ID_apartmentNumber : 0;
		String street = entity.getStreet();
		int __id9 = street != null ? __ID_street : 0;
		String city = entity.getCity();
		int __id11 = city != null ? __ID_city : 0;

		collect400000(cursor, 0, 0,
				__id20, extPhone, __id23, apartmentNumber, __id9, street, __id11, city);

		String region = entity.getRegion();
		int __id12 = region != null ? __ID_region : 0;
		String email = entity.getEmail();
		int __id13 = email != null ? __ID_email : 0;
		String mobile = entity.getMobile();
		int __id14 = mobile != null ? __ID_mobile : 0;
		String country = entity.getCountry();
		int __id22 = country != null ? __ID_country : 0;

		collect400000(cursor, 0, 0,
				__id12, region, __id13, email, __id14, mobile, __id22, country);

		String regionCode = entity.getRegionCode();
		int __id18 = regionCode != null ? __ID_regionCode : 0;
		String currency = entity.getCurrency();
		int __id25 = currency != null ? __ID_currency : 0;

		// This last call writes the final two strings and pads the unused string slots with 0 and
		// null. It writes the three point totals with no null check, because they are primitive
		// longs, so a zero balance is stored as 0. An entity id of 0 asks ObjectBox for a new id.
		long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
				__id18, regionCode, __id25, currency, 0, null, 0, null,
				__ID_mainPointsBalance, entity.getMainPointsBalance(), __ID_totalEarnedPoints, entity.getTotalEarnedPoints(), __ID_totalBurnedPoints, entity.getTotalBurnedPoints(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Writing the returned id back means a later put of the same object updates this record
		// instead of adding another.
		entity.setId(id);
		return id;
	}
}
