/*
 * ObjectBox-stored region record, tied to its country only through the countryCode string.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model

import io.objectbox.annotation.Entity

@Entity
data class CountryRegionResponse(
    var id: Long = 0,
    var code: String = "",
    var countryCode: String = "",
    var name: String = ""
)
