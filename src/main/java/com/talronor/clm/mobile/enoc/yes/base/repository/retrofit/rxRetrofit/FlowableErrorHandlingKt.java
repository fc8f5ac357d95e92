/*
 * Adds status-filtered error callbacks and an error-swallowing operator to RxJava Flowables. Each
 * callback helper attaches doOnError and calls method only when the error is a RetrofitError whose
 * getStatus value lies in its range. The Flowable still fails downstream as before. ignoreErrors
 * swaps any error for the endless Flowable from FlowableNeverResume.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit;

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.RetrofitError;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import e.a0.d.i_2;
import kotlin.Unit;

public final class FlowableErrorHandlingKt {

    /**
     * Invoke [method] block when RetrofitError occurs within include 4xx range.
     */
    public static final <T> Flowable<T> doOnClientError(Flowable<T> $this$doOnClientError, Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnClientError, "$this$doOnClientError");
        i_2.b(method, "method");
        // The callback runs before downstream onError, on the thread that signals the error.
        Flowable<T> flowable = $this$doOnClientError
                .doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Matches 400 through 499 inclusive; other throwable types and statuses skip
                // method silently.
                if (e instanceof RetrofitError && ((RetrofitError) e).getStatus() >= 400
                        && ((RetrofitError) e).getStatus() < 500) {
                    // A throw from method makes RxJava emit a CompositeException of both errors
                    // instead of the original.
                    method.invoke((RetrofitError) e);
                }
            }

        });
        i_2.a(flowable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return flowable;
    }

    /**
     * Invoke [method] block when RetrofitError occurs within include 5xx range.
     */
    public static final <T> Flowable<T> doOnTechnicalError(Flowable<T> $this$doOnTechnicalError,
            Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnTechnicalError, "$this$doOnTechnicalError");
        i_2.b(method, "method");
        Flowable<T> flowable = $this$doOnTechnicalError
                .doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Matches 500 through 599; a status of 600 goes to doOnConnectionError, not here.
                if (e instanceof RetrofitError && ((RetrofitError) e).getStatus() >= 500
                        && ((RetrofitError) e).getStatus() < 600) {
                    method.invoke((RetrofitError) e);
                }
            }

        });
        i_2.a(flowable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return flowable;
    }

    /**
     * Invoke [method] block when RetrofitError occurs within include 6xx range.
     */
    public static final <T> Flowable<T> doOnConnectionError(Flowable<T> $this$doOnConnectionError,
            Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnConnectionError, "$this$doOnConnectionError");
        i_2.b(method, "method");
        Flowable<T> flowable = $this$doOnConnectionError
                .doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Open-ended: any status from 600 upward matches.
                if (e instanceof RetrofitError && ((RetrofitError) e).getStatus() >= 600) {
                    method.invoke((RetrofitError) e);
                }
            }

        });
        i_2.a(flowable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return flowable;
    }


    /**
     * Invoke [method] block when RetrofitError occurs.
     * Designed for process to listen any Retrofit error.
     */
    public static final <T> Flowable<T> doOnRetrofitError(Flowable<T> $this$doOnRetrofitError,
            Function1<? super RetrofitError, Unit> method) {
        i_2.b($this$doOnRetrofitError, "$this$doOnRetrofitError");
        i_2.b(method, "method");
        Flowable<T> flowable = $this$doOnRetrofitError
                .doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Any RetrofitError, whatever its status, reaches method.
                if (e instanceof RetrofitError) {
                    method.invoke((RetrofitError) e);
                }
            }

        });
        i_2.a(flowable, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return flowable;
    }

    /**
     *  Ignore errors and never resume work.
     */
    public static final <T> Flowable<T> ignoreErrors(Flowable<T> $this$ignoreErrors) {
        i_2.b($this$ignoreErrors, "$this$ignoreErrors");
        // Items emitted before the error still reach downstream. After it, the Flowable emits
        // nothing more and never completes until the subscription is cancelled.
        Flowable<T> flowable = $this$ignoreErrors.onErrorResumeNext(FlowableNeverResume.INSTANCE);
        i_2.a(flowable, "this.onErrorResumeNext {\u2026Flowable.never<T>()\n    }");
        return flowable;
    }
}
