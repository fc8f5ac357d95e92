/*
 * Forwards each spinner selection position to a Kotlin callback and ignores the nothing-selected
 * event.
 */
package com.talronor.clm.mobile.enoc.yes.base.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
   private final Function1<Integer, Unit> itemSelected;

   public SpinnerItemSelectedListener(Function1<? super Integer, Unit> itemSelected) {
      this.itemSelected = (Function1<Integer, Unit>)itemSelected;
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // The raw adapter position is passed, so header rows count and a header at row 0 gives 0.
      this.itemSelected.invoke(position);
   }
}
