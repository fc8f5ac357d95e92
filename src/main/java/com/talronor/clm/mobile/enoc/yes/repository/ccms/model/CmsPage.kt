/*
 * Persists a named page in ObjectBox with a to-many link to its content sections.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class CmsPage(
    @Id
    var id: Long = 0,
    var name: String = ""
) {
    lateinit var content: ToMany<CmsPageContentSection>
    /**
     * Marked transient so it is not stored; ObjectBox sets it to load the relation lazily.
     */
    @JvmField @kotlin.jvm.Transient var __boxStore: BoxStore? = null
    /**
     * Built in init so the relation exists before first use; reading the lateinit field earlier
     * would throw.
     */
    init { content = ToMany(this, CmsPage_.content) }
}
