package com.talronor.clm.mobile.enoc.yes.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Kotlin call forms of the helpers in LiveDataUtilsKt.

fun <T> ViewModel.mutableLiveDataOf(factory: () -> T): MutableLiveData<T> = LiveDataUtilsKt.mutableLiveDataOf(this, factory)

infix fun <T> MutableLiveData<T>.resetValue(value: (T) -> Unit) = LiveDataUtilsKt.resetValue(this, value)

infix fun <T> MutableLiveData<T>.reset(value: (T) -> Unit) = LiveDataUtilsKt.reset(this, value)

infix fun <T> MutableLiveData<T>.repost(value: (T) -> Unit) = LiveDataUtilsKt.repost(this, value)

fun <T> Fragment.observeLiveData(liveData: LiveData<T>, subscription: (T) -> Unit) =
    LiveDataUtilsKt.observeLiveData(this, liveData, subscription)

// Call forms with the LiveData (and the fragment) as the first argument and the state as the receiver of the lambda.

@JvmName("resetValueOf")
fun <T> resetValue(liveData: MutableLiveData<T>, value: T.() -> Unit) = LiveDataUtilsKt.resetValue(liveData, value)

@JvmName("resetOf")
fun <T> reset(liveData: MutableLiveData<T>, value: T?.() -> Unit) = LiveDataUtilsKt.reset(liveData, value)

@JvmName("repostOf")
fun <T> repost(liveData: MutableLiveData<T>, value: T?.() -> Unit) = LiveDataUtilsKt.repost(liveData, value)

@JvmName("observeLiveDataOf")
fun <T> observeLiveData(fragment: Fragment, liveData: LiveData<T>, subscription: (T) -> Unit) =
    LiveDataUtilsKt.observeLiveData(fragment, liveData, subscription)
