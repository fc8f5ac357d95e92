package com.talronor.clm.mobile.enoc.yes.ui.offers

import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse

/**
 * The offers of the shown category. emptyList stays null until a search has answered, and is then
 * true exactly when that answer held no offer; the fragment renders only answered states.
 */
data class OffersCategoryState(
    var data: List<OfferResponse> = emptyList(),
    var emptyList: Boolean? = null
)
