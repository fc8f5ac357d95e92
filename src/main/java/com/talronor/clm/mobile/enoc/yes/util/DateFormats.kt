package com.talronor.clm.mobile.enoc.yes.util

import org.threeten.bp.format.DateTimeFormatter

/** The date formats the screens show. */
object DateFormats {
    @JvmField
    val EXPIRY_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    /** Birth dates as typed and shown in the registration form. */
    @JvmField
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    /** Month labels under the history chart. */
    @JvmField
    val chartDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM")

    @JvmStatic
    fun expiryDate(): DateTimeFormatter = EXPIRY_DATE

    /** The month a points summary covers, e.g. "March 2020". */
    @JvmStatic
    fun summaryDate(): DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")

    @JvmStatic
    fun chartLabel(): DateTimeFormatter = chartDateFormatter
}
