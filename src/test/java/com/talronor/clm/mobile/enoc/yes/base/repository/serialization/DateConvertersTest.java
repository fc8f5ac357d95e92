/*
 * Exercises the three converters that turn threeten-backport date and time values into strings and
 * back. The tests check the written formats, what a null value or an empty string becomes, and
 * which date or instant survives a round trip.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/** The date formats sent to and read from the server (and stored in the database). */
public class DateConvertersTest {

    /**
     * Reading keeps only the date part, whether the text is a plain date, a local date-time or a
     * zoned date-time. A null value writes as an empty string, and an empty string reads back as
     * null.
     */
    @Test
    public void localDateIsSentAsIsoDateAndReadFromDatesAndDateTimes() {
        LocalDateConverter converter = new LocalDateConverter();
        LocalDate date = LocalDate.of(2020, 6, 22);
        assertEquals("2020-06-22", converter.convertToDatabaseValue(date));
        assertEquals(date, converter.convertToEntityProperty("2020-06-22"));
        assertEquals(date, converter.convertToEntityProperty("2020-06-22T10:15:30"));
        assertEquals(date, converter.convertToEntityProperty("2020-06-22T23:15:30+04:00[Asia/Dubai]"));
        assertEquals("", converter.convertToDatabaseValue(null));
        assertNull(converter.convertToEntityProperty(""));
    }

    @Test
    public void zonedDateTimeIsSentAsUtcInstantAndReadBackAsTheSameInstant() {
        ZonedDateTimeConverter converter = new ZonedDateTimeConverter();
        // 14:15:30 at +04:00 is written as 10:15:30Z. Reading it back is compared by instant only,
        // so the zone is not asserted.
        ZonedDateTime dubai = ZonedDateTime.of(2020, 6, 22, 14, 15, 30, 0, ZoneOffset.ofHours(4));
        assertEquals("2020-06-22T10:15:30Z", converter.convertToDatabaseValue(dubai));
        assertEquals(dubai.toInstant(), converter.convertToEntityProperty("2020-06-22T10:15:30Z").toInstant());
        // Fractional seconds survive the round trip, so writing does not truncate to whole
        // seconds.
        assertEquals("2020-06-22T10:15:30.123Z",
                converter.convertToDatabaseValue(converter.convertToEntityProperty("2020-06-22T10:15:30.123Z")));
        assertEquals("", converter.convertToDatabaseValue(null));
        assertNull(converter.convertToEntityProperty(""));
    }

    @Test
    public void localTimeRoundTrips() {
        LocalTimeConverter converter = new LocalTimeConverter();
        assertEquals("10:15:30", converter.convertToDatabaseValue(LocalTime.of(10, 15, 30)));
        // Reading accepts a time without seconds.
        assertEquals(LocalTime.of(10, 15), converter.convertToEntityProperty("10:15"));
    }
}
