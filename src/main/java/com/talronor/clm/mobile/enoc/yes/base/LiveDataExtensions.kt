package com.talronor.clm.mobile.enoc.yes.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Kotlin call forms of the helpers in LiveDataUtilsKt.

fun <T> ViewModel.mutableLiveDataOf(factory: () -> T): MutableLiveData<T> = LiveDataUtilsKt.mutableLiveDataOf(this, factory)

fun <T> MutableLiveData<T>.resetValue(value: (T) -> Unit) = LiveDataUtilsKt.resetValue(this, value)

fun <T> MutableLiveData<T>.reset(value: (T) -> Unit) = LiveDataUtilsKt.reset(this, value)

fun <T> MutableLiveData<T>.repost(value: (T) -> Unit) = LiveDataUtilsKt.repost(this, value)

fun <T> Fragment.observeLiveData(liveData: LiveData<T>, subscription: (T) -> Unit) =
    LiveDataUtilsKt.observeLiveData(this, liveData, subscription)
