/*
 * Completable, Flowable and Single each get ignoreErrors and doOnRetrofitError; only Completable
 * also gets doOnClientError and doOnTechnicalError.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.RetrofitError
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

// The Kotlin face of the *ErrorHandlingKt facades: each extension hands on to the facade's static of the same name.

fun Completable.ignoreErrors(): Completable = CompletableErrorHandlingKt.ignoreErrors(this)

/**
 * T passes through unchanged, so the chain keeps its item type after errors are ignored.
 */
fun <T> Flowable<T>.ignoreErrors(): Flowable<T> = FlowableErrorHandlingKt.ignoreErrors(this)

fun <T> Single<T>.ignoreErrors(): Single<T> = SingleErrorHandlingKt.ignoreErrors(this)

fun Completable.doOnRetrofitError(method: (RetrofitError) -> Unit): Completable = CompletableErrorHandlingKt.doOnRetrofitError(this, method)

fun <T> Flowable<T>.doOnRetrofitError(method: (RetrofitError) -> Unit): Flowable<T> = FlowableErrorHandlingKt.doOnRetrofitError(this, method)

fun <T> Single<T>.doOnRetrofitError(method: (RetrofitError) -> Unit): Single<T> = SingleErrorHandlingKt.doOnRetrofitError(this, method)

/**
 * Only Completable has the client and technical variants; a Flowable or Single chain has only
 * doOnRetrofitError.
 */
fun Completable.doOnClientError(method: (RetrofitError) -> Unit): Completable = CompletableErrorHandlingKt.doOnClientError(this, method)

fun Completable.doOnTechnicalError(method: (RetrofitError) -> Unit): Completable = CompletableErrorHandlingKt.doOnTechnicalError(this, method)
