/*
 * Wraps a list of FAQ items, which is empty when none are given.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

data class CmsFaqResponse(
    var items: List<CmsFaqItem> = emptyList()
)
