/*
 * Resume function for onErrorResumeNext that discards the error and switches to
 * Completable.never(), which never terminates; ignoreErrors uses the shared INSTANCE.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import e.a0.d.i_2;

final class CompletableNeverResume<T, R> implements Function<Throwable, CompletableSource> {
    public static final CompletableNeverResume INSTANCE = new CompletableNeverResume();

    @Override
    public final Completable apply(Throwable it) {
        i_2.b(it, "it");
        return Completable.never();
    }
}
