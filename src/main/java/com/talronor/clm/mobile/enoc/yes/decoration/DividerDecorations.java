/*
 * Builds RecyclerView divider decorations in three sizes from drawable resources, all through one
 * shared factory.
 */
package com.talronor.clm.mobile.enoc.yes.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.enoc.yesrewards.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DividerDecorations {
   /**
    * One factory holds no state and serves every caller.
    */
   public static final DividerDecorations.DividerFactory factory = new DividerDecorations.DividerFactory(null);

   public static final class DividerFactory {
      private final DividerItemDecoration createDivider(int drawableRes, Context context) {
         // Orientation 0 is horizontal, so dividers are drawn between items laid out side by side.
         DividerItemDecoration dividerback = new DividerItemDecoration(context, 0);
         Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
         // If the drawable cannot be loaded, the decoration keeps the default divider it took from
         // the theme.
         if (drawable != null) {
            dividerback.setDrawable(drawable);
         }

         return dividerback;
      }

      public final DividerItemDecoration getSmallDivider(Context context) {
         return this.createDivider(R.drawable.recycler_divider_10, context);
      }

      public final DividerItemDecoration getMediumDivider(Context context) {
         return this.createDivider(R.drawable.recycler_divider_14, context);
      }

      public final DividerItemDecoration getLargeDivider(Context context) {
         return this.createDivider(R.drawable.recycler_divider_24, context);
      }

      private DividerFactory() {
      }

      /**
       * A constructor that takes a marker so the static field can build the factory while the
       * no-argument constructor stays private.
       */
      public DividerFactory(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
