/*
 * Gives the base DAO's storage operations to StampCoupon rows, keyed by stampCouponId, as the id
 * getter below returns.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box

class StampCouponDao(
    database: Box<StampCoupon>
) : BaseDao<StampCoupon>(database), Dao<StampCoupon> {

    override fun getIdGetter() = { item: StampCoupon -> item.stampCouponId }
}
