/*
 * Pairs a proposal code with its points value as text.
 */
package com.talronor.clm.mobile.enoc.yes.ui.pointsredemption

data class RedeemPointsProposal(val code: String?, val points: String?)
