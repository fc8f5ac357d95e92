/*
 * Top-level response whose definition field carries the calculator tables.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation

data class CmsTranslationResponse(
    var definition: CmsDefinitionResponse
)
