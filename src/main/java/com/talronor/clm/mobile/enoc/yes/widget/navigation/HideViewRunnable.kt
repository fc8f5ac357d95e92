/*
 * Ends an indicator's hide animation by making the view GONE.
 */
package com.talronor.clm.mobile.enoc.yes.widget.navigation

import android.view.View

internal class HideViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.GONE
    }
}
