package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit;

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.RetrofitError;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;

/**
 * Provides basic error handling on [Single]. `doOn...Error` family of methods allow
 * to run passed in method, when error is occured.
 * `ignoreErrors` allows for skipping error handling and just ignoring an event.
 */
public final class SingleErrorHandlingKt {
    /**
     * Run passed in lambda expression when general error occured.
     * See [io.reactivex.Single.doOnError] for details.
     */
    public static final <T> Single<T> doOnRetrofitError(Single<T> single, Function1<? super RetrofitError, Unit> method) {
        // Only RetrofitError failures reach method; any other Throwable is passed over, whatever
        // its status-like content. The error itself still travels on to subscribers.
        Intrinsics.b(single, "$this$doOnRetrofitError");
        Intrinsics.b(method, "method");
        Single<T> result = single.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                if (it instanceof RetrofitError) {
                    method.invoke((RetrofitError) it);
                }

            }
        });
        Intrinsics.a(result, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return result;
    }

    /**
     * Run passed in lambda expression when connection error (status 600 or above) occured.
     * See [io.reactivex.Single.doOnError] for details.
     */
    public static final <T> Single<T> doOnConnectionError(Single<T> single, Function1<? super RetrofitError, Unit> method) {
        Intrinsics.b(single, "$this$doOnConnectionError");
        Intrinsics.b(method, "method");
        // Connection errors have status 600 or more. Example: 600 and 700 invoke method, 599 does
        // not.
        Single<T> result = single.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                if (it instanceof RetrofitError && ((RetrofitError)it).getStatus() >= 600) {
                    method.invoke((RetrofitError) it);
                }

            }
        });
        Intrinsics.a(result, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return result;
    }

    /**
     * Run passed in lambda expression when server error (5xx status) occured.
     * See [io.reactivex.Single.doOnError] for details.
     */
    public static final <T> Single<T> doOnTechnicalError(Single<T> single, Function1<? super RetrofitError, Unit> method) {
        Intrinsics.b(single, "$this$doOnTechnicalError");
        Intrinsics.b(method, "method");
        // Server errors cover 500 to 599. Example: 503 invokes method, 600 goes to
        // doOnConnectionError instead.
        Single<T> result = single.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                if (it instanceof RetrofitError && ((RetrofitError)it).getStatus() >= 500 && ((RetrofitError)it).getStatus() < 600) {
                    method.invoke((RetrofitError) it);
                }

            }
        });
        Intrinsics.a(result, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return result;
    }

    /**
     * Run passed in lambda expression when client error (4xx status) occured.
     * See [io.reactivex.Single.doOnError] for details.
     */
    public static final <T> Single<T> doOnClientError(Single<T> single, Function1<? super RetrofitError, Unit> method) {
        Intrinsics.b(single, "$this$doOnClientError");
        Intrinsics.b(method, "method");
        // Client errors cover 400 to 499. Statuses below 400 match none of the range handlers and
        // reach only doOnRetrofitError.
        Single<T> result = single.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                if (it instanceof RetrofitError && ((RetrofitError)it).getStatus() >= 400 && ((RetrofitError)it).getStatus() < 500) {
                    method.invoke((RetrofitError) it);
                }

            }
        });
        Intrinsics.a(result, "this.doOnError {\n       \u2026nvoke(it)\n        }\n    }");
        return result;
    }

    /**
     * Skip errors.
     */
    public static final <T> Single<T> ignoreErrors(Single<T> single) {
        Intrinsics.b(single, "$this$ignoreErrors");
        // Every error is dropped here and replaced by the source from Single.e(), so the original
        // Throwable is never forwarded downstream.
        Single<T> result = single.onErrorResumeNext(new Function<Throwable, SingleSource<? extends T>>() {
            @Override
            public final Single<T> apply(Throwable it) {
                Intrinsics.b(it, "it");
                return Single.never();
            }
        });
        Intrinsics.a(result, "this.onErrorResumeNext {\u2026     Single.never()\n    }");
        return result;
    }
}
