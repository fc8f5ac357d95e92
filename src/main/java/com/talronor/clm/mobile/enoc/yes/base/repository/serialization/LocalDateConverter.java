/*
 * Converts LocalDate values to and from text for Gson JSON fields and ObjectBox string properties,
 * so JSON and stored data share one text form. The two Gson methods route through the
 * PropertyConverter pair: reading passes the JSON string to convertToEntityProperty, and writing
 * wraps convertToDatabaseValue's result in a JSON string. A non-null date is written in the ISO
 * pattern yyyy-MM-dd. Input may be a plain date or a date-time, and only its date part is kept. A
 * null date is written as empty text, and empty or blank text reads back as null.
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public final class LocalDateConverter implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate>, PropertyConverter<LocalDate, String> {
   @Override
   public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      Intrinsics.b(json, "json");
      Intrinsics.b(typeOfT, "typeOfT");
      Intrinsics.b(context, "context");
      // Delegating here means JSON input gets the same blank check and parse fallbacks as stored
      // text.
      return this.convertToEntityProperty(json.getAsString());
   }

   @Override
   public LocalDate convertToEntityProperty(String databaseValue) {
      LocalDate localDate;
      // Blank also covers whitespace-only text, which would otherwise fail all three parses below.
      if (databaseValue == null || StringsKt.isBlank((CharSequence) databaseValue)) {
         localDate = null;
      } else {
         // Accept plain dates as well as date-times, with or without a zone.
         try {
            localDate = LocalDate.parse(databaseValue);
         } catch (DateTimeParseException dateException) {
            try {
               localDate = LocalDateTime.parse(databaseValue).toLocalDate();
            } catch (DateTimeParseException dateTimeException) {
               // If this last parse fails too, its DateTimeParseException reaches the caller. The
               // time and zone are dropped without conversion, so text carrying a +04:00 offset
               // keeps the calendar date as written.
               localDate = ZonedDateTime.parse(databaseValue).toLocalDate();
            }
         }
      }

      return localDate;
   }

   @Override
   public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
      Intrinsics.b(typeOfSrc, "typeOfSrc");
      Intrinsics.b(context, "context");
      // src is not checked here, so a null value becomes an empty JSON string through the null
      // branch below.
      return new JsonPrimitive(this.convertToDatabaseValue(src));
   }

   @Override
   public String convertToDatabaseValue(LocalDate entityProperty) {
      String value;
      if (entityProperty == null) {
         value = "";
      } else {
         value = DateTimeFormatter.ISO_LOCAL_DATE.format(entityProperty);
         Intrinsics.a((Object) value, "DateTimeFormatter.ISO_LO\u2026TE.format(entityProperty)");
      }

      return value;
   }
}
