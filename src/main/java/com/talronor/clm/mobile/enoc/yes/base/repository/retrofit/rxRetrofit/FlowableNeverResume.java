package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit;

import d.b.b0.h_2;
import d.b.f_2;

import e.a0.d.i_2;

import h.c.b_2;

/**
 * One stateless instance, reused for every T through an unchecked raw use. The throwable itself is
 * ignored.
 */
@SuppressWarnings("unchecked")
final class FlowableNeverResume<T, R> implements h_2<Throwable, b_2<? extends T>> {
    public static final FlowableNeverResume INSTANCE = new FlowableNeverResume();

    @Override
    public final f_2<T> apply(Throwable t) {
        i_2.b(t, "t");
        return f_2.m();
    }
}
