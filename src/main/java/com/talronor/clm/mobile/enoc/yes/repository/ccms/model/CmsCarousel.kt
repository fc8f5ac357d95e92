/*
 * Stores one carousel slide as a flat ObjectBox entity with plain string fields.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CmsCarousel (
    @Id(assignable = true) var order: Long = 0,
    var header: String = "",
    var subHeader: String = "",
    var imageUrl: String = "",
    var link: String = ""
)
