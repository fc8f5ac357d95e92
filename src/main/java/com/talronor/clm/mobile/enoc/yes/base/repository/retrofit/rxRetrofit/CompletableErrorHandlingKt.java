/*
 * Adds status-filtered error callbacks and an error-swallowing operator to RxJava Completables.
 * Each callback helper wraps the source with doOnError, checks that the error is a RetrofitError
 * whose getStatus value falls in its range, and then invokes method as a side effect. The error
 * itself still reaches downstream subscribers. ignoreErrors instead replaces any error with the
 * never-ending Completable from CompletableNeverResume.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit;

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.RetrofitError;

import io.reactivex.functions.Consumer;
import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import e.a0.d.i_2;
import kotlin.Unit;

public final class CompletableErrorHandlingKt {

    /**
     * Invoke [method] block when RetrofitError occurs within include 4xx range.
     */
    public static final Completable doOnClientError(Completable $this$doOnClientError, Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnClientError, "$this$doOnClientError");
        i_2.b(method, "method");
        // The callback runs on whichever thread delivers the error, before downstream sees
        // onError.
        Completable completable = $this$doOnClientError.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // The range is 400 through 499 inclusive; a throwable that is not a RetrofitError
                // is passed over without calling method.
                if (e instanceof RetrofitError && ((RetrofitError) e).getStatus() >= 400
                        && ((RetrofitError) e).getStatus() < 500) {
                    // If method throws, RxJava sends downstream a CompositeException holding both
                    // errors in place of the original.
                    method.invoke((RetrofitError) e);
                }
            }
        });
        i_2.a(completable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return completable;
    }

    /**
     * Invoke [method] block when RetrofitError occurs within include 5xx range.
     */
    public static final Completable doOnTechnicalError(Completable $this$doOnTechnicalError, Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnTechnicalError, "$this$doOnTechnicalError");
        i_2.b(method, "method");
        Completable completable = $this$doOnTechnicalError.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Covers 500 through 599, while 600 and above belongs to doOnConnectionError, so
                // these two never both fire for one error.
                if (e instanceof RetrofitError && ((RetrofitError) e).getStatus() >= 500
                        && ((RetrofitError) e).getStatus() < 600) {
                    method.invoke((RetrofitError) e);
                }
            }
        });
        i_2.a(completable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return completable;
    }

    /**
     * Invoke [method] block when RetrofitError occurs within include 6xx range.
     */
    public static final Completable doOnConnectionError(Completable $this$doOnConnectionError, Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnConnectionError, "$this$doOnConnectionError");
        i_2.b(method, "method");
        Completable completable = $this$doOnConnectionError.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // No upper bound: every status of 600 or more matches.
                if (e instanceof RetrofitError && ((RetrofitError) e).getStatus() >= 600) {
                    method.invoke((RetrofitError) e);
                }
            }
        });
        i_2.a(completable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return completable;
    }

    /**
     * Invoke [method] block when RetrofitError occurs.
     * Designed for process to listen any Retrofit error.
     */
    public static final Completable doOnRetrofitError(Completable $this$doOnRetrofitError, Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnRetrofitError, "$this$doOnRetrofitError");
        i_2.b(method, "method");
        Completable completable = $this$doOnRetrofitError.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // No status check; every RetrofitError reaches method, including ones the ranged
                // helpers also report.
                if (e instanceof RetrofitError) {
                    method.invoke((RetrofitError) e);
                }
            }
        });
        i_2.a(completable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return completable;
    }

    /**
     * Ignore errors and never resume work.
     */
    public static final Completable ignoreErrors(Completable $this$ignoreErrors) {
        i_2.b($this$ignoreErrors, "$this$ignoreErrors");
        // After an error the returned Completable neither completes nor fails, so anything waiting
        // for termination waits until the subscription is disposed.
        Completable completable = $this$ignoreErrors.onErrorResumeNext(CompletableNeverResume.INSTANCE);
        i_2.a(completable, "this.onErrorResumeNext {\u2026Completable.never()\n    }");
        return completable;
    }
}
