/*
 * Writes a Charity into ObjectBox's native store. put reads each property from the entity and
 * converts the two LocalDate fields to their stored String form through LocalDateConverter. It
 * then passes the values to the native cursor in three collect calls that together make one
 * record. The static __ID_* fields copy the property ids from Charity_ once, so put does not look
 * them up each time. Factory is the hook that Charity_.__CURSOR_FACTORY uses to create a cursor
 * per transaction.
 */
package com.talronor.clm.mobile.enoc.yes.repository.charity.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter;

import org.threeten.bp.LocalDate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor for a "Charity" Entity.
 */
public final class CharityCursor extends Cursor<Charity> {
	private final static Charity_.CharityIdGetter ID_GETTER = Charity_.__ID_GETTER;

	private final static int __ID_code = Charity_.code.id;

	private final static int __ID_description = Charity_.description.id;

	private final static int __ID_startDate = Charity_.startDate.id;

	private final static int __ID_endDate = Charity_.endDate.id;

	private final static int __ID_name = Charity_.name.id;

	private final static int __ID_foundationCode = Charity_.foundationCode.id;

	private final static int __ID_foundationName = Charity_.foundationName.id;

	private final static int __ID_foundationImageUrl = Charity_.foundationImageUrl.id;

	private final static int __ID_price = Charity_.price.id;

	private final static int __ID_pricePlanCode = Charity_.pricePlanCode.id;

	private final static int __ID_smallImageUrl = Charity_.smallImageUrl.id;

	private final static int __ID_largeImageUrl = Charity_.largeImageUrl.id;

	/**
	 * Each cursor instance owns one converter per date property, matching the converter class that
	 * Charity_ names for startDate and endDate.
	 */
	private final LocalDateConverter startDateConverter = new LocalDateConverter();

	private final LocalDateConverter endDateConverter = new LocalDateConverter();

	static final class Factory implements CursorFactory<Charity> {

		@Override
		public Cursor<Charity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new CharityCursor(tx, cursor, boxStore);
		}
	}

	@Override
	public final long getId(Charity entity) {
		return ID_GETTER.getId(entity);
	}

	public CharityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, Charity_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(Charity entity) {
		String code = entity.getCode();
		// A property id of 0 makes the native collect call skip that slot, so a null value is left
		// absent rather than written. Every nullable field below follows the same pattern.
		int __id2 = code != null ? __ID_code : 0;
		String description = entity.getDescription();
		int __id3 = description != null ? __ID_description : 0;
		LocalDate startDate = entity.getStartDate();
		int __id4 = startDate != null ? __ID_startDate : 0;
		LocalDate endDate = entity.getEndDate();
		int __id5 = endDate != null ? __ID_endDate : 0;

		// PUT_FLAG_FIRST opens the record, and id 0 is passed because the real id goes only with
		// the final call. A date is converted only when its id is non-zero, so the converter never
		// receives null.
		collect400000(cursor, 0, PUT_FLAG_FIRST,
				__id2, code, __id3, description, __id4, __id4 != 0 ? startDateConverter.convertToDatabaseValue(startDate) : null, __id5, __id5 != 0 ? endDateConverter.convertToDatabaseValue(endDate) : null);

		String name = entity.getName();
		int __id6 = name != null ? __ID_name : 0;
		String foundationCode = entity.getFoundationCode();
		int __id7 = foundationCode != null ? __ID_foundationCode : 0;
		String foundationName = entity.getFoundationName();
		int __id8 = foundationName != null ? __ID_foundationName : 0;
		String foundationImageUrl = entity.getFoundationImageUrl();
		int __id9 = foundationImageUrl != null ? __ID_foundationImageUrl : 0;

		collect400000(cursor, 0, 0,
				__id6, name, __id7, foundationCode, __id8, foundationName, __id9, foundationImageUrl);

		String pricePlanCode = entity.getPricePlanCode();
		int __id13 = pricePlanCode != null ? __ID_pricePlanCode : 0;
		String smallImageUrl = entity.getSmallImageUrl();
		int __id11 = smallImageUrl != null ? __ID_smallImageUrl : 0;
		String largeImageUrl = entity.getLargeImageUrl();
		int __id12 = largeImageUrl != null ? __ID_largeImageUrl : 0;

		// PUT_FLAG_COMPLETE and the entity's id close the record. price is a primitive long, so it
		// is written under __ID_price even when it is 0, and the unused slots are padded with
		// zeros. The id the store returns is copied onto the entity, so a new Charity learns its
		// id here.
		long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
				__id13, pricePlanCode, __id11, smallImageUrl, __id12, largeImageUrl, 0, null,
				__ID_price, entity.getPrice(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		entity.setId(id);
		return id;
	}
}
