/*
 * ObjectBox-stored code/value pair that a Dictionary links through its relation.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model

import io.objectbox.annotation.Entity

@Entity
data class DictionaryResponse(
    var id: Long = 0L,
    var code: String = "",
    var value: String = ""
)
