/*
 * Stores a list of strings in an ObjectBox string property as JSON array text, using one Gson
 * instance for both directions. An empty list is written as [] and [] reads back as an empty list.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import e.a0.d.Intrinsics;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

public final class StringListConverter implements PropertyConverter<List<String>, String> {
   private final Gson gson = new Gson();

   @Override
   public List<String> convertToEntityProperty(String databaseValue) {
      Intrinsics.b(databaseValue, "databaseValue");
      // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
      // a list of strings rather than guessing element types from the JSON.
      Object list = this.gson.fromJson(databaseValue, (new TypeToken<List<? extends String>>() {
      }).getType());
      Intrinsics.a(list, "gson.fromJson(databaseVa\u2026<List<String>>() {}.type)");
      return (List<String>) list;
   }

   @Override
   public String convertToDatabaseValue(List<String> entityProperty) {
      Intrinsics.b(entityProperty, "entityProperty");
      String json = this.gson.toJson(entityProperty);
      Intrinsics.a((Object) json, "gson.toJson(entityProperty)");
      return json;
   }
}
