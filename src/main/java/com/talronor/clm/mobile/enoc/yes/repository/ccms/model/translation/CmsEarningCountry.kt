/*
 * ObjectBox entity for one country code, linking to its stored earning categories through a
 * to-many relation.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class CmsEarningCountry(
    @Id
    var id: Long = 0,
    var code: String = ""
) {
    lateinit var categories: ToMany<CmsEarningCategory>
    @JvmField @kotlin.jvm.Transient var __boxStore: BoxStore? = null
    /**
     * Built in init from the generated property metadata, so the relation exists before any read
     * or write.
     */
    init { categories = ToMany(this, CmsEarningCountry_.categories) }
}
