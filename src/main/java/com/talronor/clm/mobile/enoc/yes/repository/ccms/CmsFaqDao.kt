package com.talronor.clm.mobile.enoc.yes.repository.ccms

import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqItem
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box
import io.reactivex.Completable

class CmsFaqDao(
    database: Box<CmsFaqItem>
) : BaseDao<CmsFaqItem>(database), Dao<CmsFaqItem> {

    override fun getIdGetter() = { item: CmsFaqItem -> item.id }

    /**
     * Replaces the stored questions with these in one transaction, so observers see the new list
     * only.
     */
    fun sync(items: List<CmsFaqItem>): Completable = Completable.fromAction {
        database.store.runInTx {
            database.removeAll()
            saveAllQuery(items)
        }
    }
}
