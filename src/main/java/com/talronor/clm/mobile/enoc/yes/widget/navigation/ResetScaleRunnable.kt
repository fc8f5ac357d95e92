/*
 * Ends an indicator's show animation by restoring full horizontal scale.
 */
package com.talronor.clm.mobile.enoc.yes.widget.navigation

import android.view.View

internal class ResetScaleRunnable(private val view: View) : Runnable {
    override fun run() {
        view.scaleX = 1f
    }
}
