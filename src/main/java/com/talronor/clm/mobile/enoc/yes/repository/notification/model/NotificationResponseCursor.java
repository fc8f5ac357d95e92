/*
 * Writes a NotificationResponse into ObjectBox, turning its two ZonedDateTime fields into strings
 * with ZonedDateTimeConverter on the way. put spreads the five string-valued properties over two
 * native collect calls. The first call opens the put, and the second finishes it with the entity
 * id and returns the stored id.
 */
package com.talronor.clm.mobile.enoc.yes.repository.notification.model;

import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.ZonedDateTimeConverter;

import org.threeten.bp.ZonedDateTime;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor for a "NotificationResponse" Entity.
 */
public final class NotificationResponseCursor extends Cursor<NotificationResponse> {
	private final static NotificationResponse_.NotificationResponseIdGetter ID_GETTER = NotificationResponse_.__ID_GETTER;

	private final static int __ID_sendDate = NotificationResponse_.sendDate.id;

	private final static int __ID_subject = NotificationResponse_.subject.id;

	private final static int __ID_messageBody = NotificationResponse_.messageBody.id;

	private final static int __ID_ackDate = NotificationResponse_.ackDate.id;

	private final static int __ID_b2cRefLink = NotificationResponse_.b2cRefLink.id;

	/**
	 * One converter for each date field, created with the cursor; each is called only for a
	 * non-null date.
	 */
	private final ZonedDateTimeConverter sendDateConverter = new ZonedDateTimeConverter();

	private final ZonedDateTimeConverter ackDateConverter = new ZonedDateTimeConverter();

	static final class Factory implements CursorFactory<NotificationResponse> {

		@Override
		public Cursor<NotificationResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new NotificationResponseCursor(tx, cursor, boxStore);
		}
	}

	@Override
	public final long getId(NotificationResponse entity) {
		return ID_GETTER.getId(entity);
	}

	public NotificationResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, NotificationResponse_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(NotificationResponse entity) {
		ZonedDateTime sendDate = entity.getSendDate();
		// A property id of 0 tells the collect call to skip that slot, so a null field is not
		// written. The ids 8 to 12 used here match the property ids declared in
		// NotificationResponse_.
		int __id8 = sendDate != null ? __ID_sendDate : 0;
		String subject = entity.getSubject();
		int __id9 = subject != null ? __ID_subject : 0;
		String messageBody = entity.getMessageBody();
		int __id10 = messageBody != null ? __ID_messageBody : 0;
		ZonedDateTime ackDate = entity.getAckDate();
		int __id11 = ackDate != null ? __ID_ackDate : 0;

		// The entity id is passed as 0 and the result is dropped, because PUT_FLAG_FIRST without
		// PUT_FLAG_COMPLETE only starts the put. A converter runs only when its slot id is
		// non-zero, so a null date never reaches it.
		collect400000(cursor, 0, PUT_FLAG_FIRST,
				__id8, __id8 != 0 ? sendDateConverter.convertToDatabaseValue(sendDate) : null, __id9, subject, __id10, messageBody, __id11, __id11 != 0 ? ackDateConverter.convertToDatabaseValue(ackDate) : null);

		String b2cRefLink = entity.getB2cRefLink();
		int __id12 = b2cRefLink != null ? __ID_b2cRefLink : 0;

		// This call carries the real entity id and PUT_FLAG_COMPLETE. An id of 0 lets the store
		// assign one, and setId keeps it so a later put updates the same row.
		long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
				__id12, b2cRefLink, 0, null, 0, null, 0, null,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		entity.setId(id);
		return id;
	}
}
