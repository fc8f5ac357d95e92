/*
 * A spinner adapter over dictionary entries that shows each value and matches entries by code.
 */
package com.talronor.clm.mobile.enoc.yes.d.f.filter;

import android.content.Context;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse;

public final class DictionarySpinnerAdapter extends HeaderSpinnerAdapter<DictionaryResponse> {
   public DictionarySpinnerAdapter(Context context) {
      // Mask 24 sets bits 8 and 16, so there is no header and the list starts empty until setItems
      // is called.
      super(context, DictionaryTitleGetter.INSTANCE, DictionaryCodeGetter.INSTANCE, null, null, 24, null);
   }
}
