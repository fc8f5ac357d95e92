package com.talronor.clm.mobile.enoc.yes.base.repository.serialization;

import c.c.c.JsonDeserializationContext;
import c.c.c.JsonDeserializer;
import c.c.c.JsonElement;
import c.c.c.JsonPrimitive;
import c.c.c.JsonSerializationContext;
import c.c.c.JsonSerializer;

import e.a0.d.Intrinsics;
import e.f0.StringsKt;

import h.d.a.Instant;
import h.d.a.OffsetDateTime;
import h.d.a.ZonedDateTime;
import h.d.a.v.DateTimeFormatter;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public final class ZonedDateTimeConverter implements JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime>, PropertyConverter<ZonedDateTime, String> {
   @Override
   public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      Intrinsics.b(json, "json");
      Intrinsics.b(typeOfT, "typeOfT");
      Intrinsics.b(context, "context");
      return this.convertToEntityProperty(json.g());
   }

   @Override
   public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
      Intrinsics.b(typeOfSrc, "typeOfSrc");
      Intrinsics.b(context, "context");
      return new JsonPrimitive(this.convertToDatabaseValue(src));
   }

   @Override
   public ZonedDateTime convertToEntityProperty(String databaseValue) {
      // Null input returns null without parsing.
      if (databaseValue == null || StringsKt.a((CharSequence) databaseValue)) {
         return null;
      }

      ZonedDateTime zonedDateTime;
      // Any Throwable from the first parse, not just parse errors, moves on to the fallback.
      try {
         zonedDateTime = ZonedDateTime.a(databaseValue, DateTimeFormatter.m_2);
      } catch (Throwable parseError) {
         // Fall back to an instant placed at the current offset.
         Instant instant = Instant.a(databaseValue);
         // The offset is read at parse time, so the same stored value can come back with different
         // offsets as the device offset changes. If the fallback parse fails too, its exception
         // reaches the caller.
         OffsetDateTime now = OffsetDateTime.p();
         Intrinsics.a(now, "OffsetDateTime.now()");
         zonedDateTime = ZonedDateTime.a(instant, now.e());
      }

      return zonedDateTime;
   }

   @Override
   public String convertToDatabaseValue(ZonedDateTime entityProperty) {
      String value;
      // A null date is written as an empty string.
      if (entityProperty == null) {
         value = "";
      } else {
         value = DateTimeFormatter.m_2.a(entityProperty.m());
         Intrinsics.a((Object) value, "DateTimeFormatter.ISO_IN\u2026tityProperty.toInstant())");
      }

      return value;
   }
}
