package com.talronor.clm.mobile.enoc.yes.base

import androidx.fragment.app.FragmentActivity

// Kotlin call forms of the helpers in ScreenshotUtilsKt.

fun FragmentActivity.makeActivityScreenshotsResistant() = ScreenshotUtilsKt.makeActivityScreenshotsResistant(this)

fun FragmentActivity.makeActivityTakingScreenshotsPossible() = ScreenshotUtilsKt.makeActivityTakingScreenshotsPossible(this)
