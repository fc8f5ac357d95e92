/*
 * Gson partner entry: a name and its calc text.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation

data class CmsPartnerResponse(
    var name: String,
    var calc: String
)
