/*
 * Starts encoding when the posted task runs. BarcodeEncodeCallable does the work on the IO
 * scheduler, then the bitmap goes to BitmapConsumer on the main thread, where the view may be
 * touched.
 */
package com.talronor.clm.mobile.enoc.yes.ui.card;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.internal.Intrinsics;

final class BarcodeRenderTask implements Runnable {
   final CardFragment fragment;
   final String barcode;

   BarcodeRenderTask(CardFragment fragment, String barcode) {
      this.fragment = fragment;
      this.barcode = barcode;
   }

   @Override
   public final void run() {
      // Nothing runs until subscribeBy below subscribes.
      Single single = Single.fromCallable(new BarcodeEncodeCallable(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …dSchedulers.mainThread())");
      SubscribersKt.subscribeBy(single, IgnoreErrorConsumer.INSTANCE, new BitmapConsumer(this));
   }
}
