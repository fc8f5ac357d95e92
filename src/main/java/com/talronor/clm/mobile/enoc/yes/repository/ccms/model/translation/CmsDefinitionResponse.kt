/*
 * Unwraps the "earn-and-redeem" JSON key into the calculator's per-country tables.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation

import com.google.gson.annotations.SerializedName

data class CmsDefinitionResponse(
    @SerializedName("earn-and-redeem")
    var calculator: CmsCalculatorResponse
)
