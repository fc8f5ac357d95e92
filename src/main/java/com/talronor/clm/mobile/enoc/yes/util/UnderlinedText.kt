package com.talronor.clm.mobile.enoc.yes.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan

/** The whole text underlined, as a link-like label (the registration form's terms button). */
fun String.toUnderligned(): CharSequence =
    SpannableString(this).apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
