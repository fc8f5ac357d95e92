/*
 * Gson-parsed earn-and-redeem calculator data, holding separate earning-structure tables for the
 * UAE and KSA.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation

import com.google.gson.annotations.SerializedName

data class CmsCalculatorResponse(
    @SerializedName("earning-structure-table-uae")
    var uae: List<CmsCountryResponse>,
    @SerializedName("earning-structure-table-ksa")
    var ksa: List<CmsCountryResponse>
)
