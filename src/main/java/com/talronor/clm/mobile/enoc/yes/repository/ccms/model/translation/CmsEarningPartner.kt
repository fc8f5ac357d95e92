/*
 * Leaf ObjectBox entity: a partner name and earning text; id 0 means unsaved.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CmsEarningPartner(
    @Id
    var id: Long = 0,
    var name: String = "",
    var text: String = ""
)
