package com.talronor.clm.mobile.enoc.yes.decoration;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SimpleDiffKt {
   // Gives every new item the identifier from idGetter, then diffs the new list against the adapter and applies the result.
   public static final <T extends IItem<?>> void simpleDiff(FastItemAdapter<T> $this$simpleDiff, List<? extends T> newList, Function1<? super T, Long> idGetter) {
      FastAdapterDiffUtil applyingDiffUtil = FastAdapterDiffUtil.INSTANCE;
      ItemAdapter<T> targetAdapter = $this$simpleDiff.getItemAdapter();
      FastAdapterDiffUtil calculatingDiffUtil = FastAdapterDiffUtil.INSTANCE;
      ItemAdapter<T> sourceAdapter = $this$simpleDiff.getItemAdapter();
      // The list is sized to newList when it is a Collection, and to 10 otherwise.
      List<T> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newList, 10));
      Iterator<? extends T> iterator = newList.iterator();
      while(iterator.hasNext()) {
         T item = iterator.next();
         // Each item in newList is handed its own idGetter value before the diff.
         item.setIdentifier(idGetter.invoke(item).longValue());
         items.add(item);
      }

      // Source and target both come from getItemAdapter() on the same receiver.
      applyingDiffUtil.set(targetAdapter, calculatingDiffUtil.calculateDiff(sourceAdapter, items));
   }
}
