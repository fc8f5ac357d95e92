package com.talronor.clm.mobile.enoc.yes.decoration;

import android.view.View;

import java.util.List;

public abstract class BindableItem extends c.f.a.y.a_2<BindableItem.BindableViewHolder> {
   /**
    * Read once from d() when the item is built; a() then returns this value.
    */
   private final int layoutRes = this.d();

   public abstract void bindView(View view);

   @Override
   public int a() {
      return this.layoutRes;
   }

   @Override
   public BindableItem.BindableViewHolder a(View v) {
      return new BindableItem.BindableViewHolder(v);
   }

   public static final class BindableViewHolder extends c.f.a.b_2.b_3<BindableItem> {
      @Override
      public void a(BindableItem item, List<Object> payloads) {
         View itemView = this.itemView;
         item.bindView(itemView);
      }

      @Override
      public void d(BindableItem item) {
      }

      public BindableViewHolder(View itemView) {
         super(itemView);
      }
   }
}
