/*
 * A single shared function that maps a dictionary entry to its value, which the spinner shows as
 * the row title.
 */
package com.talronor.clm.mobile.enoc.yes.d.f.filter;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DictionaryTitleGetter extends Lambda<String> implements Function1<DictionaryResponse, String> {
   /**
    * One stateless instance is shared by every adapter that needs it.
    */
   public static final DictionaryTitleGetter INSTANCE = new DictionaryTitleGetter();

   @Override
   public final String invoke(DictionaryResponse it) {
      return it.getValue();
   }

   DictionaryTitleGetter() {
      super(1);
   }
}
