package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model

import io.objectbox.annotation.Entity
import io.objectbox.relation.ToMany

/**
 * The defaults provide the no-argument constructor ObjectBox uses when it reads entities back.
 */
@Entity
data class Dictionary(
    var id: Long = 0,
    var dictionaryCode: String = "",
    var values: List<DictionaryResponse> = emptyList(),
) {
    /**
     * Reading this relation before ObjectBox has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var valuesPersisted: ToMany<DictionaryResponse>
}
