package com.talronor.clm.mobile.enoc.yes.decoration

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

// Kotlin call form of SimpleDiffKt.simpleDiff.

fun <T : IItem<*>> FastItemAdapter<T>.applySimpleDiff(items: List<T>, selector: (T) -> Long) =
    SimpleDiffKt.simpleDiff(this, items, selector)
