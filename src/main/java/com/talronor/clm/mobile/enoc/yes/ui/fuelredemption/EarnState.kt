/*
 * Holds the fuel pin, its countdown fill and the regenerate flag.
 */
package com.talronor.clm.mobile.enoc.yes.ui.fuelredemption

data class EarnState(
      var pin: String? = ""
      , var generateTimerPercentFill: Int = 0
      , var canGenerate: Boolean = true
)
