package com.talronor.clm.mobile.enoc.yes.repository.ccms

import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPage
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPageContentSection
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPageResponse
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPage_
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box
import io.objectbox.rx.RxQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages are kept under the local ids of CmsUseCaseImpl, each with its sections.
 */
class CmsPageDao(
    database: Box<CmsPage>
) : BaseDao<CmsPage>(database), Dao<CmsPage> {

    override fun getIdGetter() = { item: CmsPage -> item.id }

    /**
     * Emits the page with this id whenever it changes; nothing while it is not stored.
     */
    fun observeById(id: Long): Flowable<CmsPage> =
        RxQuery.observable(database.query().equal(CmsPage_.id, id).build())
            .toFlowable(BackpressureStrategy.BUFFER)
            .filter { it.isNotEmpty() }
            .map { it.first() }

    /**
     * Stores the page under id with these sections in place of the ones it had.
     */
    fun saveFromCmsPageResponse(id: Long, response: CmsPageResponse, sections: List<CmsPageContentSection>): Single<CmsPage> =
        Single.fromCallable {
            database.store.callInTx {
                val page = CmsPage(id, response.name)
                database.attach(page)
                page.content.clear()
                page.content.addAll(sections)
                database.put(page)
                page
            }
        }
}
