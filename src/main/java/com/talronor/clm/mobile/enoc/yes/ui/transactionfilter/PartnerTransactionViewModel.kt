package com.talronor.clm.mobile.enoc.yes.ui.transactionfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The transaction filter, shared by the filter screen and the points history (both take it from
 * the activity). The filter screen edits the pending view state; only submitFilters commits it to
 * state, which the history observes and reloads on.
 */
class PartnerTransactionViewModel(
    private val partnerUseCase: PartnerUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    private val viewState: MutableLiveData<TransactionFilterViewState> = mutableLiveDataOf { TransactionFilterViewState() }

    /**
     * Starts with "no filter", so the history loads its first page as soon as it observes it.
     */
    val state: MutableLiveData<TransactionSelectedFilterState> = mutableLiveDataOf { TransactionSelectedFilterState() }

    private val redeemRelay = Consumer<Boolean> { show -> viewState.resetValue { it.showRedeem = show } }
    private val earnRelay = Consumer<Boolean> { show -> viewState.resetValue { it.showEarned = show } }
    private val reversalRelay = Consumer<Boolean> { show -> viewState.resetValue { it.showReversal = show } }

    init {
        partnerUseCase.getPartners()
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy { partners -> viewState.resetValue { it.filterPartners = partners } }
            .addTo(disposables)
    }

    fun viewState(): LiveData<TransactionFilterViewState> = viewState

    fun redeemRelay(): Consumer<Boolean> = redeemRelay

    fun earnRelay(): Consumer<Boolean> = earnRelay

    fun reversalRelay(): Consumer<Boolean> = reversalRelay

    /**
     * The header row gives null (any partner). The same partner again changes nothing: the screen
     * re-selects the dropdown row on every state, which would otherwise echo back here without end.
     */
    fun selectPartner(partner: PartnerResponse?) {
        if (partner?.code != viewState.value?.selectedPartner?.code) viewState.resetValue { it.selectedPartner = partner }
    }

    /**
     * Back to the defaults (earned and redeemed shown, no reversals, any partner); the partner list
     * stays. Nothing is committed until submitFilters.
     */
    fun clearFilters() {
        viewState.resetValue {
            it.showRedeem = true
            it.showEarned = true
            it.showReversal = false
            it.selectedPartner = null
        }
    }

    /**
     * Commits the pending choice and closes the filter. Only one of earned and redeemed narrows the
     * type (EARN or BURN); both or neither mean every type.
     */
    fun submitFilters() {
        val pending = viewState.value ?: TransactionFilterViewState()
        val type = when {
            pending.showEarned && !pending.showRedeem -> "EARN"
            pending.showRedeem && !pending.showEarned -> "BURN"
            else -> null
        }
        state.value = TransactionSelectedFilterState(pending.selectedPartner?.code, type, pending.showReversal)
        router.goBack()
    }
}
