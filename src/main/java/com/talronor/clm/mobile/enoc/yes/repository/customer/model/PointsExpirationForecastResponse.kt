/*
 * Pairs an expiration date with a points amount.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer.model

import org.threeten.bp.LocalDate

data class PointsExpirationForecastResponse(
    var expirationDate: LocalDate = LocalDate.now(),
    var points: Long = 0
)
