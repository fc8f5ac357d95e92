/*
 * ObjectBox-stored name/value pair; with id 0, ObjectBox assigns an id on put.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model

import io.objectbox.annotation.Entity

@Entity
data class Parameter(
    var id: Long = 0L,
    var name: String = "",
    var value: String = ""
)
