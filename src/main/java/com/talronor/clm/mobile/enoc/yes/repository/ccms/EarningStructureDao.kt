/*
 * Keeps one locally stored earning structure, rebuilt as a whole from the translations response
 * and read as a stream. syncFromResponse empties all four boxes and builds a new structure with a
 * UAE and a KSA country. Each country holds one category per calculator row, with that row's
 * partners, and observeFirst then emits the new structure.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms

import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsCountryResponse
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningCategory
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningCountry
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningPartner
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningStructure
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsTranslationResponse
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * One earning structure (id 1): a country per calculator table, coded as the region codes
 * ("UAE", "KSA"), each with its categories and their partners.
 */
class EarningStructureDao(
    database: Box<CmsEarningStructure>
) : BaseDao<CmsEarningStructure>(database), Dao<CmsEarningStructure> {

    override fun getIdGetter() = { item: CmsEarningStructure -> item.id }

    /**
     * Emits the stored structure whenever it changes; nothing while none is stored.
     */
    fun observeFirst(): Flowable<CmsEarningStructure> =
        observeAll()
            .filter { it.isNotEmpty() }
            .map { it.first() }

    /**
     * Replaces the stored structure, with all its countries, categories and partners, by the one
     * the response describes.
     */
    fun syncFromResponse(response: CmsTranslationResponse): Single<CmsEarningStructure> =
        Single.fromCallable {
            val store = database.store
            // One transaction, so the emptied boxes and the new structure are committed together
            // and observers never see the empty store.
            store.callInTx {
                // Children are removed along with the structure; left alone, old countries,
                // categories and partners would remain as rows that no structure points to.
                store.boxFor(CmsEarningPartner::class.java).removeAll()
                store.boxFor(CmsEarningCategory::class.java).removeAll()
                store.boxFor(CmsEarningCountry::class.java).removeAll()
                database.removeAll()
                val structure = CmsEarningStructure()
                // Attached before its countries list is filled, so the list changes are stored by
                // the put below.
                database.attach(structure)
                // Countries are added UAE first, then KSA, which is their order in the list.
                with(response.definition.calculator) {
                    structure.countries.add(country("UAE", uae))
                    structure.countries.add(country("KSA", ksa))
                }
                database.put(structure)
                structure
            }
        }

    private fun country(code: String, table: List<CmsCountryResponse>) =
        CmsEarningCountry(code = code).also { country ->
            table.forEach { row ->
                val category = CmsEarningCategory(code = row.category.code, name = row.category.name)
                // A partner's text is the row's calc value; for a row with three partners, the
                // category gets three CmsEarningPartner entries in that order.
                row.partners.forEach { category.partners.add(CmsEarningPartner(name = it.name, text = it.calc)) }
                country.categories.add(category)
            }
        }
}
