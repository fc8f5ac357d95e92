/*
 * Loads coupons matching a filter selection, sorts them by end date, and publishes them as
 * LiveData together with an empty flag. It also forwards coupon and filter navigation to the
 * router. Each search subscription is added to the base class's disposables.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupons.listing

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.FiltersSelectedState
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ListCouponsViewModel(
    private val couponUseCase: CouponUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    val coupons = mutableLiveDataOf { ListCouponsState() }

    fun searchCoupons(filters: FiltersSelectedState) {
        couponUseCase.searchCoupons(
                category = filters.category,
                partner = filters.partner,
                name = filters.name
        )
                .map { it.sortedBy { it.endDate } }
                .applySchedulers()
                .subscribeBy(
                    onSuccess = { coupons.postValue(ListCouponsState(it, it.isEmpty())) }
                )
                .addTo(disposables)
    }


    fun useCouponCode(couponCode: String) {
        dependencies.router.openCoupon(couponCode, null, false)
    }

    fun openFilters() {
        dependencies.router.openCouponFilters()
    }
}
