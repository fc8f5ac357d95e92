/*
 * Partner record stored by ObjectBox, holding its attributes in two forms: attributes, which the
 * store skips, and attributesPersisted, the stored relation.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Transient
import io.objectbox.relation.ToMany

@Entity
data class PartnerResponse(
    var id: Long = 0,
    @Transient
    var attributes: List<Attribute> = emptyList(),
    var code: String = "",
    var name: String = "",
    var imageId: Long = 0,
    var description: String = "",
    var charity: Boolean = false,
    var category: String = ""
) {
    lateinit var attributesPersisted: ToMany<Attribute>
    @JvmField @kotlin.jvm.Transient var __boxStore: BoxStore? = null
    /**
     * The relation is built in init, so it exists before ObjectBox attaches the store through
     * __boxStore.
     */
    init { attributesPersisted = ToMany(this, PartnerResponse_.attributesPersisted) }
}
