/*
 * Persists one FAQ question with its answer through ObjectBox.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CmsFaqItem(
    @Id
    var id: Long = 0,
    var question: String = "",
    var answer: String = ""
)
