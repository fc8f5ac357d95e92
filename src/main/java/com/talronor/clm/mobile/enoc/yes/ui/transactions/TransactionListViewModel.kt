/*
 * Backs the transaction history screen. At construction it loads the points aggregates, and
 * transactions are fetched in pages of 50 under the current filter and the optional selected
 * month. Changing the filter, picking an aggregate or clearing the selection all go through
 * reloadTransactions, which drops pending page requests, resets the offset and requests the first
 * page again. Later pages come from loadTransactions calls with a group index.
 */
package com.talronor.clm.mobile.enoc.yes.ui.transactions

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionUseCase
import com.talronor.clm.mobile.enoc.yes.ui.transactionfilter.TransactionSelectedFilterState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class TransactionListViewModel(
        private val transactionUseCase: TransactionUseCase,
        provider: AppDependencies
) : BaseViewModel(provider) {

    val state = mutableLiveDataOf { TransactionsState() }

    // Holds only the transaction page requests, so they can be dropped when the list is reloaded
    private val pageDisposables = CompositeDisposable().apply { addTo(disposables) }

    private var filter = TransactionSelectedFilterState()
    // Offset of the next page; grows by the page size after every loaded page
    private var pageIndex = 0
    /**
     * -1 means no aggregate is selected; selectAggregate compares against it to skip a repeated
     * pick of the same index.
     */
    private var selectedIndex = -1
    /**
     * Set before a page request and cleared by doFinally, so page requests cannot overlap.
     */
    private var isPageLoading = false

    private fun canLoadPage(groupIndex: Int): Boolean {
        // A page loads only when none is in flight and a list exists. With pageIndex 0, only
        // groupIndex 0 passes; after the first page, pageIndex is 50, so only groupIndex 49
        // passes.
        return !isPageLoading && state.value?.transactions != null
                && (pageIndex == 0 && groupIndex == 0 || pageIndex == groupIndex + 1)
    }

    init {
        transactionUseCase.getTransactionsAggregates()
                .trackLoading()
                .ignoreErrors()
                .subscribe { data ->
                    state.resetValue {
                        it.pointsHistory = data
                    }
                }
                .addTo(disposables)
    }

    private fun reloadTransactions() {
        // Disposing pending requests runs their doFinally, so isPageLoading is false again before
        // the first page is requested below, and a page for the old filter can no longer land in
        // the new list.
        pageDisposables.clear()
        state.resetValue {
            it.transactionType = filter.type
            it.isReversal = filter.isReversal
        }
        pageIndex = 0
        loadTransactions(pageIndex)
    }

    fun loadTransactions(groupIndex: Int) {
        if (!canLoadPage(groupIndex)) return

        // Null when no aggregate is selected; it is passed as the month of the request.
        val selectedMonth = state.value?.selectedMonth?.date
        isPageLoading = true
        transactionUseCase.getFilteredTransactions(filter.isReversal, 50, pageIndex, filter.type, filter.partner, selectedMonth)
                .trackLoading()
                .ignoreErrors()
                .doFinally { isPageLoading = false }
                .subscribe { data ->
                    if(pageIndex == 0) {
                        // The first page replaces the list, and later pages are appended to the
                        // existing one.
                        state.resetValue {
                            it.transactions = data
                        }
                    } else {
                        state.repost {
                            if (it != null) {
                                it.transactions = it.transactions!! + data
                            }
                        }
                    }

                    // Advanced by the page size passed above, so the offset goes 0, then 50, then
                    // 100, and each request starts after the rows already loaded.
                    pageIndex += 50
                }.addTo(pageDisposables)
    }

    fun setFilter(it: TransactionSelectedFilterState) {
        filter = it
        reloadTransactions()
    }

    fun selectAggregate(index: Int) {
        if (index != selectedIndex) {
            state.repost {
                if (it != null) {
                    // The chosen aggregate becomes the month that the reload below requests
                    // transactions for.
                    it.selectedMonth = it.pointsHistory[index]
                }
            }
            selectedIndex = index

            reloadTransactions()
        }
    }

    fun selectTransaction(transactionId: Long) {
        dependencies.router.openTransactionDetails(transactionId)
    }

    fun clearSelection() {
        state.repost {
            it?.selectedMonth = null
        }
        // Resetting to -1 lets a later selectAggregate of any index, including the previous one,
        // select and reload again.
        selectedIndex = -1

        reloadTransactions()
    }

    override fun navigateBack() {
        dependencies.router.goBack()
    }

    fun openFilter() {
        dependencies.router.openTransactionFilter()
    }

}
