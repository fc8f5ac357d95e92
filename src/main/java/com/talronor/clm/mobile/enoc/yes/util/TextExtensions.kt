package com.talronor.clm.mobile.enoc.yes.util

// Kotlin call forms of TextFormatter.

/** Markup to styled text, as TextFormatter.fromHtml. */
fun String.formatHtml(): CharSequence = TextFormatter.fromHtml(this)
