/*
 * Resume function for Observable.onErrorResumeNext: whatever the throwable, it returns
 * Observable.never(), which emits no item and no terminal event; ignoreErrors uses the shared
 * INSTANCE.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import e.a0.d.i_2;

@SuppressWarnings("unchecked")
final class ObservableNeverResume<T, R> implements Function<Throwable, ObservableSource<? extends T>> {
    public static final ObservableNeverResume INSTANCE = new ObservableNeverResume();

    @Override
    public final Observable<T> apply(Throwable throwable) {
        i_2.b(throwable, "throwable");
        return Observable.never();
    }
}
