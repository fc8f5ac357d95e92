/*
 * Extension helpers that turn dp into pixels, do integer percentages and rounding, and format
 * numbers with space-separated groups of three digits.
 */
package com.talronor.clm.mobile.enoc.yes.util

import android.content.res.Resources
import kotlin.math.roundToInt

fun Float.dpToPx(): Int {
    val metrics = Resources.getSystem().displayMetrics
    // The scale is densityDpi/160, so 8f at 480 dpi gives 24 px.
    val px = this * (metrics.densityDpi / 160f)
    return px.roundToInt()
}

fun Int.percentOf(long: Long): Long {
    // Integer division truncates: 15.percentOf(1999) = 29985/100 = 299.
    return (long * this) / 100
}

/**
 * 1234.roundDown(100) = 1200.
 */
fun Long.roundDown(value: Long) = (this / value) * value


fun Long.formatSigned(): String {
    val prefix = when {
        this < Int.MIN_VALUE -> ""
        this > 0 -> "+"
        else -> ""
    }
    return "$prefix${this.formatGrouped()}"
}

fun Float.formatDecimal(): String {
    // Keeps two fractional digits: 3.25f gives "0.25", its last two characters "25", and the
    // result "3.25".
    val rounded = "${(this % 1 * 100).roundToInt() / 100.0}"
    val decimal = rounded.substring(rounded.length - 2).replace(".", "")
    return "${toLong().formatGrouped()}.$decimal"
}

fun Long.formatGrouped(): String {
    val string = toString()
    // 1234567 has length 7, so the first chunk is "1", giving "1 234 567".
    val firstChunkSize = string.length % 3
    return if (firstChunkSize == 0) {
        string.chunked(3).joinToString(" ")
    } else {
        val firstChunk = string.substring(0, firstChunkSize)
        val otherChunks = string.substring(firstChunkSize)
        if (otherChunks.isNotBlank()) {
            "$firstChunk ${otherChunks.chunked(3).joinToString(" ")}"
        } else firstChunk
    }
}
