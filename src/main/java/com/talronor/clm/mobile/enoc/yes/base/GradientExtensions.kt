/*
 * Kotlin forms of the GradientsKt helpers; the shader one takes the height as an Int and widens it
 * to Float.
 */
package com.talronor.clm.mobile.enoc.yes.base

import android.content.Context
import com.enoc.yesrewards.R

// Kotlin call forms of the helpers in GradientsKt.

fun Context.createVerticalFadingGradientShader(height: Int, topColorId: Int, bottomColorId: Int, bottomColorAlphaId: Int) =
    GradientsKt.createVerticalFadingGradientShader(this, height.toFloat(), topColorId, bottomColorId, bottomColorAlphaId)

fun Context.createVerticalOpacityGradientTransformation(colorGradient: Int = R.color.opacity_50) =
    GradientsKt.createVerticalOpacityGradientTransformation(this, colorGradient)

/**
 * Without this name it would have the same JVM signature, (Context, Int), as the extension above,
 * and the two would clash.
 */
@JvmName("opacityGradientTransformation")
fun createVerticalOpacityGradientTransformation(context: Context, colorGradient: Int = R.color.opacity_50) =
    GradientsKt.createVerticalOpacityGradientTransformation(context, colorGradient)
