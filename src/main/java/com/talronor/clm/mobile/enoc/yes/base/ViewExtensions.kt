/*
 * Each helper passes its receiver as the first argument to ViewUtilsKt; the date picker's title
 * and maxDate may be null.
 */
package com.talronor.clm.mobile.enoc.yes.base

import android.view.View
import org.threeten.bp.LocalDate

// Kotlin call forms of the helpers in ViewUtilsKt.

fun View.setVisible(visible: Boolean) = ViewUtilsKt.setVisible(this, visible)

fun BaseFragment<*>.showDatePickerDialog(pickedDate: (LocalDate) -> Unit, initDate: LocalDate, title: String?, maxDate: LocalDate?) =
    ViewUtilsKt.showDatePickerDialog(this, pickedDate, initDate, title, maxDate)
