/*
 * Gives the base DAO's storage operations to Coupon rows, keyed by each coupon's id field.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box

class CouponDao(
    database: Box<Coupon>
) : BaseDao<Coupon>(database), Dao<Coupon> {

    override fun getIdGetter() = { item: Coupon -> item.id }
}
