/*
 * Supplies Retrofit with call adapters that keep RxJava2 behaviour and also rewrite errors.
 * Adapter creation is delegated to an RxJava2 factory, which defaults to the async variant. Each
 * adapter it returns is wrapped so that a failing Single, Completable, Flowable, Observable or
 * Maybe emits the result of RetrofitErrorFactory.asRetrofitException instead of the raw error. The
 * wrapper builds a ClmError body converter from the same Retrofit instance and hands it to that
 * error factory.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

class CMACallAdapterFactory(
        private val originalCallAdapterFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.createAsync()
) : CallAdapter.Factory() {

    /**
     * The elvis return yields null when the Rx factory rejects the return type, so Retrofit can
     * try later factories. The cast to CallAdapter<Any, Any> is unchecked.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return RxCallAdapterWrapper(retrofit,
                ((originalCallAdapterFactory.get(returnType, annotations, retrofit) ?: return null) as CallAdapter<Any, Any>))
    }

    // Wraps the Rx adapter so that errors of every Rx type are mapped through RetrofitErrorFactory
    private class RxCallAdapterWrapper<T>(retrofit: Retrofit,
                                          private val wrapped: CallAdapter<T, Any>) : CallAdapter<T, Any> {

        /**
         * The converter is resolved once per wrapper, with no annotations, from whichever
         * converter factory Retrofit has registered for ClmError.
         */
        private val errorConverter: Converter<ResponseBody, ClmError> = retrofit
                .responseBodyConverter(ClmError::class.java, arrayOfNulls(0))
        private val errorFactory = RetrofitErrorFactory(errorConverter)

        /**
         * Delegating keeps Retrofit choosing the body converter for the same type the Rx adapter
         * expects.
         */
        override fun responseType(): Type {
            return wrapped.responseType()
        }

        /**
         * The Rx adapter builds the stream first. onErrorResumeNext then swaps any error for the
         * mapped one. Values and completion pass through untouched, and unrecognised return types
         * are returned as built.
         */
        override fun adapt(call: Call<T>): Any {
            var observable = wrapped.adapt(call)

            observable = when (observable) {
                is Single<*> -> observable
                        .onErrorResumeNext { error: Throwable -> Single.error(errorFactory.asRetrofitException(error)) }
                is Completable -> observable
                        .onErrorResumeNext { error: Throwable -> Completable.error(errorFactory.asRetrofitException(error)) }
                is Flowable<*> -> observable
                        .onErrorResumeNext { error: Throwable -> Flowable.error(errorFactory.asRetrofitException(error)) }
                is Observable<*> -> observable
                        .onErrorResumeNext { error: Throwable -> Observable.error(errorFactory.asRetrofitException(error)) }
                is Maybe<*> -> observable
                        .onErrorResumeNext { error: Throwable -> Maybe.error(errorFactory.asRetrofitException(error)) }
                else -> observable
            }

            return observable
        }
    }
}
