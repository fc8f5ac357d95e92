/*
 * Converts LocalTime values to and from text for Gson JSON fields and ObjectBox string properties,
 * with both Gson methods delegating to the PropertyConverter pair. Reading uses the ISO local-time
 * parser and writing uses the ISO local-time formatter, with no special case for empty or null
 * values.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import e.a0.d.Intrinsics;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public final class LocalTimeConverter implements JsonSerializer<LocalTime>, JsonDeserializer<LocalTime>, PropertyConverter<LocalTime, String> {
   @Override
   public LocalTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      Intrinsics.b(json, "json");
      Intrinsics.b(typeOfT, "typeOfT");
      Intrinsics.b(context, "context");
      return this.convertToEntityProperty(json.getAsString());
   }

   @Override
   public LocalTime convertToEntityProperty(String databaseValue) {
      // Text must be in ISO local time form, such as 09:30 or 09:30:15. Anything else, including
      // empty text, throws DateTimeParseException to the caller, and this also happens through
      // deserialize.
      LocalTime localTime = LocalTime.parse(databaseValue);
      Intrinsics.a(localTime, "LocalTime.parse(databaseValue)");
      return localTime;
   }

   @Override
   public JsonElement serialize(LocalTime src, Type typeOfSrc, JsonSerializationContext context) {
      Intrinsics.b(src, "src");
      Intrinsics.b(typeOfSrc, "typeOfSrc");
      Intrinsics.b(context, "context");
      return new JsonPrimitive(this.convertToDatabaseValue(src));
   }

   @Override
   public String convertToDatabaseValue(LocalTime entityProperty) {
      // Seconds are always written, so 09:30 read in comes back out as 09:30:00. A nonzero
      // fraction of a second is added, as in 09:30:15.5.
      String value = DateTimeFormatter.ISO_LOCAL_TIME.format(entityProperty);
      Intrinsics.a((Object) value, "DateTimeFormatter.ISO_LO\u2026ME.format(entityProperty)");
      return value;
   }
}
