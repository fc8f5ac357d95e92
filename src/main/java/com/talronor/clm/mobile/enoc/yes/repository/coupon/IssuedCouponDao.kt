package com.talronor.clm.mobile.enoc.yes.repository.coupon

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao
import com.talronor.clm.mobile.enoc.yes.util.storage.session.SessionProvider

import io.objectbox.Box

/**
 * Keeps the coupons issued by a redemption. The session provider is the one daoModule hands to
 * every session-aware DAO.
 */
class IssuedCouponDao(
    database: Box<IssuedCoupon>,
    private val cryptoHelper: SessionProvider
) : BaseDao<IssuedCoupon>(database), Dao<IssuedCoupon> {

    override fun getIdGetter() = { item: IssuedCoupon -> item.id }
}
