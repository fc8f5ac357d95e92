/*
 * A single shared function that maps a dictionary entry to its code, which the spinner adapter
 * uses to match codes.
 */
package com.talronor.clm.mobile.enoc.yes.d.f.filter;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DictionaryCodeGetter extends Lambda<String> implements Function1<DictionaryResponse, String> {
   public static final DictionaryCodeGetter INSTANCE = new DictionaryCodeGetter();

   @Override
   public final String invoke(DictionaryResponse it) {
      return it.getCode();
   }

   DictionaryCodeGetter() {
      // The 1 is the function's arity, the one entry argument.
      super(1);
   }
}
