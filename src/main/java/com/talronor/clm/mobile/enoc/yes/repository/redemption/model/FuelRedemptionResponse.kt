/*
 * Carries a fuel redemption's OTP and expiry; a missing expiry becomes the creation time.
 */
package com.talronor.clm.mobile.enoc.yes.repository.redemption.model

import org.threeten.bp.ZonedDateTime

data class FuelRedemptionResponse(var expiryDate: ZonedDateTime = ZonedDateTime.now(), var otp: String = "")
