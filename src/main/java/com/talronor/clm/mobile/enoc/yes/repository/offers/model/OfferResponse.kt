/*
 * Offer record stored as an ObjectBox entity; every field has a default, so the class has the
 * no-argument constructor the store needs.
 */
package com.talronor.clm.mobile.enoc.yes.repository.offers.model

import org.threeten.bp.LocalDate
import io.objectbox.annotation.Entity

/**
 * An id of 0 marks an offer not yet saved, and ObjectBox assigns the real id on put.
 */
@Entity
data class OfferResponse(
    var id: Long = 0,
    var code: String = "",
    var name: String = "",
    var smallImageId: Long = 0,
    var category: String = "",
    var description: String = "",
    var largeImageId: Long = 0,
    var partnerCode: String = "",
    var partnerImageId: Long = 0,
    var partnerName: String = "",
    var specialOffer: Boolean = false,
    var startDate: LocalDate? = null,
    var endDate: LocalDate? = null,
    var yesPrivileges: Boolean = false,
    var yesPrivilegesCategory: String? = ""
)
