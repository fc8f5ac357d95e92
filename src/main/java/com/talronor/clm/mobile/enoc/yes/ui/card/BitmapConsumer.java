/*
 * Success callback for the barcode pipeline: it puts the encoded bitmap into the card barcode
 * view, and it runs on the main thread because of observeOn in BarcodeRenderTask.
 */
package com.talronor.clm.mobile.enoc.yes.ui.card;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BitmapConsumer extends Lambda implements Function1 {
   final BarcodeRenderTask task;

   BitmapConsumer(BarcodeRenderTask task) {
      super(1);
      this.task = task;
   }

   public final void invoke(Bitmap bitmap) {
      ((ImageView)this.task.fragment._$_findCachedViewById(ViewIds.cardBarcode)).setImageBitmap(bitmap);
   }

   /**
    * Untyped entry point reached through Function1; it casts and returns Unit.
    */
   @Override
   public Object invoke(Object bitmap) {
      invoke((Bitmap)bitmap);
      return Unit.INSTANCE;
   }
}
