/*
 * Root ObjectBox entity that links the stored countries and declares the category code constants.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class CmsEarningStructure(
    @Id(assignable = true)
    var id: Long = 1
) {

    lateinit var countries: ToMany<CmsEarningCountry>
    @JvmField @kotlin.jvm.Transient var __boxStore: BoxStore? = null
    init { countries = ToMany(this, CmsEarningStructure_.countries) }

    companion object {
        const val CATEGORY_FUELING = "f"
        const val CATEGORY_AUTO = "a"
        const val CATEGORY_FOOD = "r"
        const val CATEGORY_GROCERY = "s"
    }
}
