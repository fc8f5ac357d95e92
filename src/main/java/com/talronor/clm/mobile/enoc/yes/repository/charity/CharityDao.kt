package com.talronor.clm.mobile.enoc.yes.repository.charity

import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity
import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity_
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box
import io.objectbox.rx.RxQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Charities are matched by code: a charity saved again takes the id of the stored one with its
 * code, so a refresh updates rows instead of adding them.
 */
class CharityDao(
    database: Box<Charity>
) : BaseDao<Charity>(database), Dao<Charity> {

    override fun getIdGetter() = { item: Charity -> item.id }

    /**
     * Emits the charity with this code whenever it changes; nothing while none is stored.
     */
    fun observeByCode(code: String): Flowable<Charity> =
        RxQuery.observable(database.query().equal(Charity_.code, code).build())
            .toFlowable(BackpressureStrategy.BUFFER)
            .filter { it.isNotEmpty() }
            .map { it.first() }

    fun updateCharity(charity: Charity): Completable = Completable.fromAction { saveAllQuery(listOf(charity)) }

    override fun saveAllQuery(entities: List<Charity>) {
        database.store.runInTx {
            entities.forEach { charity ->
                charity.id = findByCode(charity.code)?.id ?: 0
            }
            super.saveAllQuery(entities)
        }
    }

    private fun findByCode(code: String): Charity? =
        database.query().equal(Charity_.code, code).build().findFirst()
}
