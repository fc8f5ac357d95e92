/*
 * Supplies an empty list of dictionary entries, used as the starting value for a category
 * LiveData.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse

internal object EmptyCategoriesFactory : () -> List<@JvmSuppressWildcards DictionaryResponse> {
    override fun invoke(): List<DictionaryResponse> = listOf()
}
