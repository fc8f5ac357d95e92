package com.talronor.clm.mobile.enoc.yes.repository.stamp

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse_
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box
import io.objectbox.rx.RxQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Stamp cards are matched by counterCode. A card's coupons arrive in couponTypeDataList and are
 * kept in couponTypeDataListPersisted, replaced on every update.
 */
class StampsDao(
    database: Box<StampResponse>
) : BaseDao<StampResponse>(database), Dao<StampResponse> {

    override fun getIdGetter() = { item: StampResponse -> item.id }

    fun observeByCode(code: String): Flowable<StampResponse> =
        RxQuery.observable(database.query().equal(StampResponse_.counterCode, code).build())
            .toFlowable(BackpressureStrategy.BUFFER)
            .filter { it.isNotEmpty() }
            .map { it.first() }

    /**
     * Removes every card and its coupons at once, not on subscription.
     */
    fun removeAllStamps() {
        database.store.runInTx {
            database.store.boxFor(StampCoupon::class.java).removeAll()
            database.removeAll()
        }
    }

    fun updateAllStamps(stamps: List<StampResponse>): Completable = Completable.fromAction {
        database.store.runInTx { stamps.forEach { putStamp(it) } }
    }

    fun updateStamp(stamp: StampResponse): Completable = Completable.fromAction {
        database.store.runInTx { putStamp(stamp) }
    }

    /**
     * The first put gives a new card its id and the store, so its coupon relation can be resolved;
     * the second writes the coupons.
     */
    private fun putStamp(stamp: StampResponse) {
        val query = database.query().equal(StampResponse_.counterCode, stamp.counterCode).build()
        val existing = try {
            query.findFirst()
        } finally {
            query.close()
        }
        existing?.let {
            stamp.id = it.id
        }
        database.put(stamp)
        stamp.couponTypeDataListPersisted.clear()
        stamp.couponTypeDataListPersisted.addAll(stamp.couponTypeDataList)
        database.put(stamp)
    }
}
