package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit;

import d.b.b0.h_2;
import d.b.b_2;
import d.b.d_2;

import e.a0.d.i_2;

/**
 * This class is stateless, so one shared INSTANCE serves ignoreErrors and discards the throwable
 * whatever its type.
 */
final class CompletableNeverResume<T, R> implements h_2<Throwable, d_2> {
    public static final CompletableNeverResume INSTANCE = new CompletableNeverResume();

    @Override
    public final b_2 apply(Throwable it) {
        i_2.b(it, "it");
        return b_2.g();
    }
}
