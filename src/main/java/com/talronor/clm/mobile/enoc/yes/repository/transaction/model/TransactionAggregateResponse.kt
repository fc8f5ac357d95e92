/*
 * Stores the earned and burned point totals for one date as an ObjectBox entity.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

import org.threeten.bp.LocalDate
import io.objectbox.annotation.Entity

@Entity
data class TransactionAggregateResponse(
    var id : Long = 0,
    var date : LocalDate = LocalDate.now(),
    var totalEarnedPoints : Long = 0,
    var totalBurnedPoints : Long = 0
)
