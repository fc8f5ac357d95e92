/*
 * ObjectBox entity storing one earning category and, through a to-many relation, the partners that
 * belong to it.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class CmsEarningCategory(
    @Id
    var id: Long = 0,
    var code: String = "",
    var name: String = ""
) {
    lateinit var partners: ToMany<CmsEarningPartner>
    /**
     * ObjectBox sets this store reference so the relation can load; transient keeps it from being
     * serialized.
     */
    @JvmField @kotlin.jvm.Transient var __boxStore: BoxStore? = null
    init { partners = ToMany(this, CmsEarningCategory_.partners) }
}
