package com.talronor.clm.mobile.enoc.yes.repository.ccms

import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarousel
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box
import io.reactivex.Completable

class CmsCarouselDao(
    database: Box<CmsCarousel>
) : BaseDao<CmsCarousel>(database), Dao<CmsCarousel> {

    /**
     * A carousel item's order is its id.
     */
    override fun getIdGetter() = { item: CmsCarousel -> item.order }

    /**
     * Replaces the stored items with these in one transaction, so observers see the new list only.
     */
    fun sync(items: List<CmsCarousel>): Completable = Completable.fromAction {
        database.store.runInTx {
            database.removeAll()
            saveAllQuery(items)
        }
    }
}
