/*
 * Lets a list item bind its own view: each item reports a layout, the layout doubles as its view
 * type, and the shared view holder passes the row view back to the item's bindView.
 */
package com.talronor.clm.mobile.enoc.yes.decoration;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public abstract class BindableItem extends AbstractItem<BindableItem.BindableViewHolder> {
   /**
    * Read once from getLayoutRes() when the item is built; getType() then returns this value.
    */
   private final int layoutRes = this.getLayoutRes();

   public abstract void bindView(View view);

   @Override
   public int getType() {
      return this.layoutRes;
   }

   @Override
   public BindableItem.BindableViewHolder getViewHolder(View v) {
      return new BindableItem.BindableViewHolder(v);
   }

   public static final class BindableViewHolder extends FastAdapter.ViewHolder<BindableItem> {
      @Override
      public void bindView(BindableItem item, List<?> payloads) {
         View itemView = this.itemView;
         // Payloads are not passed on; every bind redraws the whole row.
         item.bindView(itemView);
      }

      @Override
      public void unbindView(BindableItem item) {
      }

      public BindableViewHolder(View itemView) {
         super(itemView);
      }
   }
}
