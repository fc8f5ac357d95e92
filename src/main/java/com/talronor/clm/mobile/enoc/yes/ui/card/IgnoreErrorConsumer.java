/*
 * Error callback for the barcode pipeline. Any failure, such as a WriterException from encoding,
 * is discarded, and the barcode view keeps its current image.
 */
package com.talronor.clm.mobile.enoc.yes.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorConsumer extends Lambda implements Function1 {
   public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

   IgnoreErrorConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      invoke((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
   }
}
