/*
 * Holds the fuel amount to redeem, which defaults to zero.
 */
package com.talronor.clm.mobile.enoc.yes.repository.redemption.model

data class FuelRedemptionRequest(var amount: Double = 0.0)
