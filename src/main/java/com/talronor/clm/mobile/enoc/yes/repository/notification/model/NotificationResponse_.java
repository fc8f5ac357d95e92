/*
 * Describes the NotificationResponse entity to ObjectBox: its names, model entity id, cursor
 * factory, id getter and one Property for each stored field. NotificationResponseCursor reads
 * these Properties' id values to know which slot each field goes into. Every instance method
 * returns one of the static fields, so __INSTANCE is the only object needed, and each Property
 * takes it as owner.
 */
package com.talronor.clm.mobile.enoc.yes.repository.notification.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.ZonedDateTimeConverter;

import org.threeten.bp.ZonedDateTime;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties. Can be used for object box type-safe querying.
 */
public final class NotificationResponse_ implements EntityInfo<NotificationResponse> {
	public static final String __DB_NAME = "NotificationResponse";

	/**
	 * The entity's id in the ObjectBox model, returned by getEntityId and separate from the
	 * property ids below.
	 */
	public static final int __ENTITY_ID = 22;

	public static final String __ENTITY_NAME = "NotificationResponse";

	public static final Class<NotificationResponse> __ENTITY_CLASS = NotificationResponse.class;

	public static final CursorFactory<NotificationResponse> __CURSOR_FACTORY = new NotificationResponseCursor.Factory();

	static final NotificationResponseIdGetter __ID_GETTER = new NotificationResponseIdGetter();

	/**
	 * Must be initialised before the Property fields that capture it, since static fields
	 * initialise top to bottom.
	 */
	public static final NotificationResponse_ __INSTANCE = new NotificationResponse_();

	/**
	 * Arguments are owner, position, model property id, type and name, then the id flag and
	 * database name. The property ids here run from 7 to 12, not from 1.
	 */
	public static final Property<NotificationResponse> id = new Property<>(__INSTANCE, 0, 7, Long.TYPE, "id", true, "id");

	/**
	 * Kept in the store as a String and exposed as ZonedDateTime, with ZonedDateTimeConverter
	 * translating in both directions.
	 */
	public static final Property<NotificationResponse> sendDate = new Property<>(__INSTANCE, 1, 8, String.class, "sendDate", false, "sendDate", ZonedDateTimeConverter.class, ZonedDateTime.class);

	public static final Property<NotificationResponse> subject = new Property<>(__INSTANCE, 2, 9, String.class, "subject");

	public static final Property<NotificationResponse> messageBody = new Property<>(__INSTANCE, 3, 10, String.class, "messageBody");

	/**
	 * Converted like sendDate. The cursor skips a null ackDate, and NotificationUseCaseImpl counts
	 * a notification with a null ackDate as unread.
	 */
	public static final Property<NotificationResponse> ackDate = new Property<>(__INSTANCE, 4, 11, String.class, "ackDate", false, "ackDate", ZonedDateTimeConverter.class, ZonedDateTime.class);

	public static final Property<NotificationResponse> b2cRefLink = new Property<>(__INSTANCE, 5, 12, String.class, "b2cRefLink");

	/**
	 * Ordered by each Property's position argument and declared after them; placed above them, the
	 * array would hold nulls.
	 */
	@SuppressWarnings("unchecked")
	public static final Property<NotificationResponse>[] __ALL_PROPERTIES = new Property[]{
			id,
			sendDate,
			subject,
			messageBody,
			ackDate,
			b2cRefLink
	};

	public static final Property<NotificationResponse> __ID_PROPERTY = id;

	@Override
	public Property<NotificationResponse>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	public Property<NotificationResponse> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public CursorFactory<NotificationResponse> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public IdGetter<NotificationResponse> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Class<NotificationResponse> getEntityClass() {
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
	 * NotificationResponseCursor.getId reads ids through this getter, so the cursor and the store
	 * use the same one.
	 */
	static final class NotificationResponseIdGetter implements IdGetter<NotificationResponse> {

		@Override
		public long getId(NotificationResponse object) {
			return object.getId();
		}
	}
}
