package com.talronor.clm.mobile.enoc.yes.ui.stamps.list

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsUseCase
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ListStampsViewModel(
        private val stampUseCase: StampsUseCase,
        provider: AppDependencies
) : BaseViewModel(provider) {

    private val stampsState = mutableLiveDataOf { ListStampsState() }

    fun loadStamps(orderType: String) {
        // The order is stored together with the data when the request returns, so the state
        // always holds an order that matches its data.
        // only onNext is given, so the default error and completion handlers are kept
        stampUseCase.getStamps(orderType).trackLoading().subscribeBy(onNext = { list: List<StampResponse> ->
                    this.stampsState.resetValue {
                        it.orderType = orderType
                        it.data = list
                        // The fragment ignores states without showEmpty, so the list is redrawn
                        // only when this is set.
                        it.showEmpty = list.isEmpty()
                    }
                }).addTo(disposables)
    }

    fun openStamp(code: String) = router.openStamp(code)

    fun getStampsState() = stampsState

}
