/*
 * Resume function for Flowable.onErrorResumeNext that ignores the error and returns
 * Flowable.never(), which emits nothing and never terminates; ignoreErrors passes its shared
 * INSTANCE.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import e.a0.d.i_2;

import org.reactivestreams.Publisher;

@SuppressWarnings("unchecked")
final class FlowableNeverResume<T, R> implements Function<Throwable, Publisher<? extends T>> {
    public static final FlowableNeverResume INSTANCE = new FlowableNeverResume();

    @Override
    public final Flowable<T> apply(Throwable t) {
        i_2.b(t, "t");
        return Flowable.never();
    }
}
