/*
 * One country table entry: a category with its list of partners.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation

data class CmsCountryResponse(
    var category: CmsCategoryResponse,
    var partners: List<CmsPartnerResponse>
)
