/*
 * ObjectBox entity that groups DictionaryResponse entries under one dictionaryCode, both as a
 * plain list and as a stored relation.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.relation.ToMany

@Entity
data class Dictionary(
    var id: Long = 0,
    var dictionaryCode: String = "",
    var values: List<DictionaryResponse> = emptyList(),
) {
    lateinit var valuesPersisted: ToMany<DictionaryResponse>
    @JvmField @kotlin.jvm.Transient var __boxStore: BoxStore? = null
    /**
     * Created in init so valuesPersisted is never read uninitialized.
     */
    init { valuesPersisted = ToMany(this, Dictionary_.valuesPersisted) }
}
