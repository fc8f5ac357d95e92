/*
 * Adds status-filtered error callbacks and an error-swallowing operator to RxJava Observables.
 * Each callback helper hooks doOnError and calls method when the error is a RetrofitError whose
 * getStatus value is in its range. The error is then still delivered downstream. ignoreErrors
 * replaces any error with the endless Observable from ObservableNeverResume.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit;

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.RetrofitError;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import e.a0.d.i_2;
import kotlin.Unit;

public final class ObservableErrorHandlingKt {

    /**
     * Invoke [method] block when RetrofitError occurs within include 4xx range.
     */
    public static final <T> Observable<T> doOnClientError(Observable<T> $this$doOnClientError, Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnClientError, "$this$doOnClientError");
        i_2.b(method, "method");
        Observable<T> observable = $this$doOnClientError
                .doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Matches 400 through 499 inclusive; anything else, including non-RetrofitError
                // throwables, is ignored here.
                if (e instanceof RetrofitError && ((RetrofitError) e).getStatus() >= 400
                        && ((RetrofitError) e).getStatus() < 500) {
                    // If method throws, downstream receives a CompositeException with both errors.
                    method.invoke((RetrofitError) e);
                }
            }

        });
        i_2.a(observable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return observable;
    }

    /**
     * Invoke [method] block when RetrofitError occurs within include 6xx range.
     */
    public static final <T> Observable<T> doOnConnectionError(Observable<T> $this$doOnConnectionError,
            Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnConnectionError, "$this$doOnConnectionError");
        i_2.b(method, "method");
        Observable<T> observable = $this$doOnConnectionError
                .doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // No upper bound: every status of 600 or more matches.
                if (e instanceof RetrofitError && ((RetrofitError) e).getStatus() >= 600) {
                    method.invoke((RetrofitError) e);
                }
            }

        });
        i_2.a(observable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return observable;
    }

    /**
     * Invoke [method] block when RetrofitError occurs.
     * Designed for process to listen any Retrofit error.
     */
    public static final <T> Observable<T> doOnRetrofitError(Observable<T> $this$doOnRetrofitError, Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnRetrofitError, "$this$doOnRetrofitError");
        i_2.b(method, "method");
        Observable<T> observable = $this$doOnRetrofitError
                .doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Fires for every RetrofitError regardless of status.
                if (e instanceof RetrofitError) {
                    method.invoke((RetrofitError) e);
                }
            }

        });
        i_2.a(observable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return observable;
    }

    /**
     * Ignore errors and never resume work.
     */
    public static final <T> Observable<T> ignoreErrors(Observable<T> $this$ignoreErrors) {
        i_2.b($this$ignoreErrors, "$this$ignoreErrors");
        // Items before the error still pass through. Afterward the Observable stays silent and
        // never terminates until disposed.
        Observable<T> observable = $this$ignoreErrors.onErrorResumeNext(ObservableNeverResume.INSTANCE);
        i_2.a(observable, "this.onErrorResumeNext {\u2026 Observable.never()\n    }");
        return observable;
    }
}
