package com.talronor.clm.mobile.enoc.yes.ui.pointsredemption

/**
 * pointsBeforeAllPoints keeps the points held when all points was checked. The next slider update restores
 * them if the flag is set and all points is unchecked.
 */
data class RedeemState(
      var money: Double = 0.0
      , var points: Long = 0
      , var pointsBeforeAllPoints: Long = 0
      , var pointsBeforeAllPointsToSet: Boolean = false
      , var progressBeforeAllPoints: Int = 0
      , var maxPoints: Long = 0
      , var isRedeemEnabled: Boolean = false
      , var isAllPointsChecked: Boolean = false
      , var pointsChangedManual: Boolean = false
      , var redeemPointsProposal: List<RedeemPointsProposal>? = null,
	  var currency: String? = null
)
