/*
 * Provides LiveData helpers for view models and fragments. The update helpers let a callback
 * change the current value in place, then set or post that same value again so observers are
 * notified. The observe helper replaces rather than stacks a fragment's subscription.
 */
package com.talronor.clm.mobile.enoc.yes.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LiveDataUtilsKt {

  public static final <T> void repost(MutableLiveData<T> $this$repost, Function1<? super T, Unit> value) {
    value.invoke($this$repost.getValue());
    // postValue dispatches to the main thread later, so repost can run on a background thread.
    // reset uses setValue and must run on the main thread.
    $this$repost.postValue($this$repost.getValue());
  }

  public static final <T> MutableLiveData<T> mutableLiveDataOf(ViewModel $this$mutableLiveDataOf, Function0<? extends T> factory) {
    T initialValue = factory.invoke();
    MutableLiveData<T> liveData = new MutableLiveData<>();
    liveData.setValue(initialValue);
    return liveData;
  }

  public static final <T> void reset(MutableLiveData<T> $this$reset, Function1<? super T, Unit> value) {
    value.invoke($this$reset.getValue());
    $this$reset.setValue($this$reset.getValue());
  }

  public static final <T> void resetValue(MutableLiveData<T> $this$resetValue, Function1<? super T, Unit> value) {
    T current = $this$resetValue.getValue();
    // A null value skips the callback and notifies no observers.
    if (current != null) {
        value.invoke(current);
        $this$resetValue.setValue($this$resetValue.getValue());
    }
  }

  public static final <T> void observeLiveData(Fragment $this$observeLiveData,
                                               LiveData<T> liveData,
                                               final Function1<? super T, Unit> subscription) {
    // Removing this fragment's earlier observers first means a repeat call, for example after the
    // view is recreated, replaces the subscription instead of adding a second one.
    liveData.removeObservers($this$observeLiveData);
    liveData.observe($this$observeLiveData, new Observer<T>() {

      @Override
      public final void onChanged(T value) {
        subscription.invoke(value);
      }
    });
  }
}
