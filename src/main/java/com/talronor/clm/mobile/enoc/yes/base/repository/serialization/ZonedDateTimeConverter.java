/*
 * Converts ZonedDateTime values to and from text for Gson JSON fields and ObjectBox string
 * properties, with both Gson methods going through the PropertyConverter pair. Values are written
 * as a UTC instant in ISO form with a trailing Z, so the original zone is not kept. Reading
 * returns null for null or blank text and otherwise rebuilds the moment at the device's current
 * offset. A null value is written as empty text, which reads back as null.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import e.a0.d.Intrinsics;
import kotlin.text.StringsKt;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public final class ZonedDateTimeConverter implements JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime>, PropertyConverter<ZonedDateTime, String> {
   @Override
   public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      Intrinsics.b(json, "json");
      Intrinsics.b(typeOfT, "typeOfT");
      Intrinsics.b(context, "context");
      return this.convertToEntityProperty(json.getAsString());
   }

   @Override
   public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
      Intrinsics.b(typeOfSrc, "typeOfSrc");
      Intrinsics.b(context, "context");
      // src is not checked here, so a null value becomes an empty JSON string.
      return new JsonPrimitive(this.convertToDatabaseValue(src));
   }

   @Override
   public ZonedDateTime convertToEntityProperty(String databaseValue) {
      if (databaseValue == null || StringsKt.isBlank((CharSequence) databaseValue)) {
         return null;
      }

      ZonedDateTime zonedDateTime;
      try {
         // Any Throwable from this attempt sends control to the fallback below. If the fallback's
         // Instant parse also fails, that exception is not caught and reaches the caller.
         zonedDateTime = ZonedDateTime.parse(databaseValue, DateTimeFormatter.ISO_INSTANT);
      } catch (Throwable parseError) {
         // Fall back to an instant placed at the current offset.
         Instant instant = Instant.parse(databaseValue);
         // This is the offset in effect now, not the offset at the parsed instant, so a moment on
         // the other side of a daylight-saving change gets today's offset. For example, 06:00Z
         // read where the offset is +04:00 becomes 10:00+04:00.
         OffsetDateTime now = OffsetDateTime.now();
         Intrinsics.a(now, "OffsetDateTime.now()");
         zonedDateTime = ZonedDateTime.ofInstant(instant, now.getOffset());
      }

      return zonedDateTime;
   }

   @Override
   public String convertToDatabaseValue(ZonedDateTime entityProperty) {
      String value;
      if (entityProperty == null) {
         value = "";
      } else {
         // Converting to an Instant first normalizes to UTC: 10:00 at +04:00 is written as 06:00
         // with a Z suffix, and the zone id is lost.
         value = DateTimeFormatter.ISO_INSTANT.format(entityProperty.toInstant());
         Intrinsics.a((Object) value, "DateTimeFormatter.ISO_IN\u2026tityProperty.toInstant())");
      }

      return value;
   }
}
