/*
 * Stores offers in ObjectBox. BaseDao does the storage work, and this class only names an offer's
 * id field as its identity.
 */
package com.talronor.clm.mobile.enoc.yes.repository.offers

import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box

class OffersDao(
    database: Box<OfferResponse>
) : BaseDao<OfferResponse>(database), Dao<OfferResponse> {

    override fun getIdGetter() = { item: OfferResponse -> item.id }
}
