package com.talronor.clm.mobile.enoc.yes.decoration;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SimpleDiffKt {
   // Gives every new item the identifier from idGetter, then diffs the new list against the adapter and applies the result.
   public static final <T extends c.f.a.m<?>> void simpleDiff(c.f.a.u.a_2<T> $this$simpleDiff, List<? extends T> newList, Function1<? super T, Long> idGetter) {
      c.f.a.v.c_2 applyingDiffUtil = c.f.a.v.c_2.a;
      c.f.a.u.b_2<T> targetAdapter = $this$simpleDiff.u();
      c.f.a.v.c_2 calculatingDiffUtil = c.f.a.v.c_2.a;
      c.f.a.u.b_2<T> sourceAdapter = $this$simpleDiff.u();
      // The list is sized to newList when it is a Collection, and to 10 otherwise.
      List<T> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newList, 10));
      Iterator<? extends T> iterator = newList.iterator();
      while(iterator.hasNext()) {
         T item = iterator.next();
         // Each item in newList is handed its own idGetter value before the diff.
         item.a(idGetter.invoke(item).longValue());
         items.add(item);
      }

      // Source and target both come from u() on the same receiver.
      applyingDiffUtil.a(targetAdapter, calculatingDiffUtil.a(sourceAdapter, items));
   }
}
