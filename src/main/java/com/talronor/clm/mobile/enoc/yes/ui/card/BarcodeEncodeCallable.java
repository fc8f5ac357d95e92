/*
 * Produces the CODE_128 barcode bitmap for a BarcodeRenderTask, away from the main thread. The
 * task's fragment supplies the shared encoder and the barcode ImageView. That view's measured
 * width and height set the bitmap size, so a view measured at 900 by 240 pixels yields a 900 by
 * 240 image.
 */
package com.talronor.clm.mobile.enoc.yes.ui.card;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

final class BarcodeEncodeCallable implements Callable {
   final BarcodeRenderTask task;

   BarcodeEncodeCallable(BarcodeRenderTask task) {
      this.task = task;
   }

   // Encodes the barcode sized to the measured barcode view.
   @Override
   public final Bitmap call() throws WriterException {
      BarcodeEncoder encoder = CardFragment.access$getBarcodeEncoder$p(this.task.fragment);
      BarcodeRenderTask task = this.task;
      String barcode = task.barcode;
      BarcodeFormat format = BarcodeFormat.CODE_128;
      ImageView barcodeView = (ImageView)task.fragment._$_findCachedViewById(ViewIds.cardBarcode);
      // The cached lookup returns null once the fragment has no root view, so this check fails at
      // once instead of reading sizes from null.
      Intrinsics.checkExpressionValueIsNotNull(barcodeView, "cardBarcode");
      int width = barcodeView.getMeasuredWidth();
      barcodeView = (ImageView)this.task.fragment._$_findCachedViewById(ViewIds.cardBarcode);
      Intrinsics.checkExpressionValueIsNotNull(barcodeView, "cardBarcode");
      return encoder.encodeBitmap(barcode, format, width, barcodeView.getMeasuredHeight());
   }
}
