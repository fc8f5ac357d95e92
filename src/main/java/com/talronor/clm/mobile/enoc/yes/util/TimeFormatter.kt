package com.talronor.clm.mobile.enoc.yes.util

import org.threeten.bp.format.DateTimeFormatter

/** Date-time formats the screens show. */
object TimeFormatter {
    /** A transaction's date and time in its details. */
    @JvmField
    val TRANSACTION: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm")
}
