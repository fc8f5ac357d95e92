/*
 * Gson-parsed category entry: a short code plus its display name.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation

data class CmsCategoryResponse(
    var code: String,
    var name: String
)
