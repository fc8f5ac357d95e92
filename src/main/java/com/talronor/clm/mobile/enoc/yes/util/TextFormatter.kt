package com.talronor.clm.mobile.enoc.yes.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Text as the member reads it: the member number in groups of four, and HTML markup from resources
 * and content turned into styled text.
 */
object TextFormatter {

    /** "1234567890123456" gives "1234 5678 9012 3456"; null gives "". */
    @JvmStatic
    fun formatMemberNumber(memberNumber: String?): String =
        memberNumber.orEmpty().filterNot { it.isWhitespace() }.chunked(4).joinToString(" ")

    /** Markup (or plain text) to text; null gives "". */
    @JvmStatic
    fun format(text: String?): CharSequence = if (text == null) "" else fromHtml(text)

    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
