/*
 * Backs a spinner with a list of items, showing each through a title function and, when a string
 * resource is given, an extra header row at position 0. Item positions are shifted by the header
 * count in both directions: getItem and getItemAt subtract it, indexOfCode adds it. Replacing the
 * list through setItems notifies the spinner so it redraws.
 */
package com.talronor.clm.mobile.enoc.yes.d.f.filter;

import android.content.Context;
import android.widget.ArrayAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public class HeaderSpinnerAdapter<T> extends ArrayAdapter<String> {
   /**
    * Either 0 or 1, fixed when the adapter is built from whether a header resource was given.
    */
   private final int headerCount;
   private List<? extends T> items;
   private final Function1<T, String> titleGetter;
   private final Function1<T, String> codeGetter;
   private final Integer header;

   public final int indexOfCode(String code) {
      int index = -1;
      // A blank code returns -1 straight away, with no header offset.
      if (!StringsKt.isBlank(code)) {
         int position = 0;
         for (T item : this.items) {
            if (Intrinsics.areEqual(code, this.codeGetter.invoke(item))) {
               index = position;
               break;
            }
            ++position;
         }

         // An unknown code gives -1 plus the header count, so with a header it points at row 0,
         // the header itself, and without one it stays -1.
         return index + this.headerCount;
      } else {
         return index;
      }
   }

   public final T getItemAt(int position) {
      int headerCount = this.headerCount;
      int count = this.getCount();
      T item;
      // Header rows and positions past the end return null rather than throwing.
      if (headerCount <= position && count > position) {
         item = this.items.get(position - this.headerCount);
      } else {
         item = null;
      }

      return item;
   }

   public final void setItems(List<? extends T> list) {
      this.items = list;
      // Without this notify the spinner would keep the old count and rows.
      this.notifyDataSetChanged();
   }

   @Override
   public int getCount() {
      return this.items.size() + this.headerCount;
   }

   @Override
   public String getItem(int position) {
      int headerCount = this.headerCount;
      int count = this.getCount();
      String title;
      if (headerCount <= position && count > position) {
         title = this.titleGetter.invoke(this.items.get(position - this.headerCount));
      } else if (this.header != null && position == 0) {
         Context context = this.getContext();
         int headerRes = this.header;
         title = context.getString(headerRes);
      } else {
         // Positions past the end, or position 0 with no header, give a null title.
         title = null;
      }

      return title;
   }

   public HeaderSpinnerAdapter(Context context, Function1<? super T, String> titleGetter, Function1<? super T, String> codeGetter, Integer header, List<? extends T> dictionaries) {
      super(context, android.R.layout.simple_spinner_dropdown_item);
      this.titleGetter = (Function1<T, String>)titleGetter;
      this.codeGetter = (Function1<T, String>)codeGetter;
      this.header = header;
      this.items = dictionaries;
      // Set last, because it reads the header field assigned just above.
      this.headerCount = this.header == null ? 0 : 1;
   }

   // Bit 8 of the mask leaves out the header, bit 16 the list of items.
   public HeaderSpinnerAdapter(Context context, Function1 titleGetter, Function1 codeGetter, Integer header, List dictionaries, int mask, DefaultConstructorMarker marker) {
      this(context, titleGetter, codeGetter, (mask & 8) != 0 ? null : header, (mask & 16) != 0 ? CollectionsKt.emptyList() : dictionaries);
   }
}
