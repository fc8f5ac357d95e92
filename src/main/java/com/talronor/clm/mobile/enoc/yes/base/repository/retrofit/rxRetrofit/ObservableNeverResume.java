package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit;

import d.b.b0.h_2;
import d.b.m;
import d.b.p;

import e.a0.d.i_2;

/**
 * One stateless instance, shared across every T by an unchecked raw use. The throwable is
 * discarded.
 */
@SuppressWarnings("unchecked")
final class ObservableNeverResume<T, R> implements h_2<Throwable, p<? extends T>> {
    public static final ObservableNeverResume INSTANCE = new ObservableNeverResume();

    @Override
    public final m<T> apply(Throwable throwable) {
        i_2.b(throwable, "throwable");
        return m.h();
    }
}
