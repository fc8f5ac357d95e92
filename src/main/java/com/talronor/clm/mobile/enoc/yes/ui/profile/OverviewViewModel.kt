/*
 * Backs the customer overview screen. It loads the profile, points, expiry date, latest
 * transactions, monthly aggregates and coupons through use cases, and writes each result into
 * LiveData holders that the view observes. Work that lasts for the whole view model goes into the
 * inherited disposables: the points-or-value toggle, the active coupon count, image upload and the
 * cash ratio. The per-screen loads started in onViewCreated go into loadDisposables, which is
 * cleared before every reload and in onCleared. hasActivity depends on both transactions and
 * coupons, so it is recomputed when either arrives.
 */
package com.talronor.clm.mobile.enoc.yes.ui.profile

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.repository.ImageLinker
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionUseCase
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.LocalDateTime
import java.io.File

/**
 * Provides the data displayed on the customer overview screen.
 *
 * Data presentation on a distinct cards is structured as:
 * - customer profile,
 * - points transaction summary,
 * - active coupons presentation,
 * - latest transactions.
 */
class OverviewViewModel(
    private val transactionUseCase: TransactionUseCase,
    private val couponUseCase: CouponUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    /**
     * Several requests write into this one state. Each handler sets only its own fields, so
     * results can arrive in any order without overwriting each other.
     */
    val overviewState: MutableLiveData<ProfileState> = mutableLiveDataOf { ProfileState() }

    val avatarState: MutableLiveData<ProfileAvatarState> = mutableLiveDataOf { ProfileAvatarState() }

    val couponsState: MutableLiveData<ProfileCouponsState> = mutableLiveDataOf { ProfileCouponsState() }

    /**
     * Stays null until transactions or coupons arrive and updateHasActivity runs.
     */
    val hasActivity: MutableLiveData<Boolean?> = mutableLiveDataOf { null }

    val pointsState: MutableLiveData<TransactionsSummaryState> = mutableLiveDataOf { TransactionsSummaryState() }

    /**
     * Each emission sets isPointsType to the opposite value, so emitting true switches the display
     * to cash value.
     */
    val showPointsAsValueProcessor: PublishProcessor<Boolean> = PublishProcessor.create()

    /**
     * Position of the selected month in pointsHistory. It starts at -1, and loading an empty
     * aggregate list also sets it to -1.
     */
    private var selectedTransactionIndex: Int = -1

    /**
     * Holds the points-to-cash ratio request. Each customer emission disposes the previous request
     * before starting another, so cashValue follows the latest balance; for example, 500 points at
     * a ratio of 100 gives 5. It is added to disposables, not loadDisposables, so a reload alone
     * does not cancel it.
     */
    private var loadDisposable: Disposable? = null

    // The overview's requests, dropped before each reload so a shown-again screen does not stack them.
    private val loadDisposables = CompositeDisposable()

    /**
     * Runs once for the view model's lifetime, so the toggle and the active coupon count are not
     * requested again when the view is recreated.
     */
    init {
        showPointsAsValueProcessor.toObservable()
            .subscribeBy(onNext = {
                overviewState.resetValue { ov -> ov.isPointsType = !it }
            })
            .addTo(disposables)

        couponUseCase.getCustomerActiveCouponsNumber()
            .subscribeBy(onSuccess = {
                couponsState.resetValue { cc -> cc.activeCouponsNumber = it }
            })
            .addTo(disposables)
    }

    /**
     * True only when the latest transactions are null or empty and the active coupon count is
     * anything but zero. A missing coupon state also counts as not zero.
     */
    private fun updateHasActivity() {
        hasActivity.value = overviewState.value?.latestTransactions.isNullOrEmpty() &&
                couponsState.value?.activeCouponsNumber != 0
    }

    /**
     * Triggers selection of item, for which transactions preview presentation has been requested.
     * @param index - index of selected element
     */
    fun selectTransaction(index: Int) {
        // Selecting the month that is already selected does nothing. For example, right after 12
        // aggregates load, index 11 is ignored.
        if (index != selectedTransactionIndex) {
            overviewState.repost { ov ->
                if (ov != null) {
                    // The index must be a valid position in pointsHistory. If the state is null,
                    // nothing is set, but the index is still stored below.
                    ov.selectedMonth = ov.pointsHistory[index]
                }
            }
            selectedTransactionIndex = index
        }
    }

    /**
     * Method which triggers profile image upload.
     * @param profileImageFile - an image file provided to the application scope
     */
    fun uploadProfileImage(profileImageFile: File) {
        // Only a completed upload updates the avatar; it stores the current time as a new
        // signature on each success.
        provider.customerUseCase.changeProfileImage(profileImageFile).trackLoading()
            .subscribeBy(
                onComplete = {
                    avatarState.repost {
                        it?.avatarSignature = LocalDateTime.now()
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Opens the details of a transaction of the latest transactions list
     * @param customerId - identifier of the transaction to open
     */
    fun setActiveCustomerId(customerId: Long) {
        // The id is passed straight to the router as the transaction whose details should open.
        provider.router.openTransactionDetails(customerId)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Disposes any loads still running from an earlier creation, so repeated views do not
        // stack subscriptions.
        loadDisposables.clear()

        // Runs for every customer emission. The name joins only the non-blank parts with single
        // spaces; for example, a blank title with "Ann" and "Lee" gives "Ann Lee".
        provider.customerUseCase.getCustomer().trackLoading()
            .subscribeBy(
                onNext = { customer ->
                    overviewState.resetValue { ov ->
                        ov.userName = listOf(
                            customer.title,
                            customer.firstName,
                            customer.lastName
                        ).filter { it.isNotBlank() }.joinToString(" ")
                        ov.pointsValue = customer.mainPointsBalance
                        ov.identifier = customer.mainIdentifier
                        // A null currency becomes an empty string.
                        ov.currency = customer.currency ?: ""
                    }

                    avatarState.resetValue { av ->
                        av.profileImageUrl = ImageLinker.getAvatarUrl()
                    }

                    pointsState.resetValue { ps ->
                        ps.totalEarned = customer.totalEarnedPoints
                        ps.totalRedeemed = customer.totalBurnedPoints
                        // Share of earned points not yet burned; for example, 200 earned and 50
                        // burned gives 0.75. The burned total is converted to float first, so the
                        // division is floating point.
                        ps.transactionsWaveFillRatio =
                            1f - customer.totalBurnedPoints.toFloat() / customer.totalEarnedPoints
                    }

                    loadDisposable?.dispose()
                    loadDisposable = provider.dictionaryUseCase.getPointsCalculationRatio().trackLoading()
                        .ignoreErrors()
                        .subscribeBy(
                            onNext = {
                                overviewState.resetValue { ov ->
                                    ov.cashValue = (customer.mainPointsBalance / it).toFloat()
                                }
                            }
                        )
                        .addTo(disposables)
                }
            )
            .addTo(loadDisposables)

        // Only the first expiry entry is shown. An empty list leaves expirationDate null.
        provider.customerUseCase.getPointsExpiryDate().trackLoading()
            .ignoreErrors()
            .subscribeBy(
                onSuccess = { expiryDates ->
                    overviewState.resetValue { ov ->
                        ov.expirationDate = expiryDates.firstOrNull()?.expirationDate
                    }
                }
            )
            .addTo(loadDisposables)

        transactionUseCase.getLatestTransactions(true, 3).trackLoading()
            .ignoreErrors()
            .subscribeBy(
                onSuccess = { latestTransactions ->
                    overviewState.reset { ov ->
                        ov?.isTransactionsVisible = latestTransactions.isNotEmpty()
                        ov?.latestTransactions = latestTransactions
                        // Recomputed here and after coupons load, because the flag needs both
                        // results.
                        updateHasActivity()
                    }
                }
            )
            .addTo(loadDisposables)

        transactionUseCase.getTransactionsAggregates().trackLoading()
            .ignoreErrors()
            .subscribeBy(
                onSuccess = { transactionAggregateList ->
                    overviewState.reset { ov ->
                        ov?.pointsHistory = transactionAggregateList
                        // Defaults to the most recent month, or an empty response when there are
                        // no aggregates.
                        ov?.selectedMonth = transactionAggregateList.lastOrNull()
                            ?: TransactionAggregateResponse()
                        // Keeps the index in step with selectedMonth: six months give 5, and none
                        // gives -1.
                        selectedTransactionIndex = transactionAggregateList.size - 1
                    }
                }
            )
            .addTo(loadDisposables)

        // Uses onNext, so every coupon emission replaces the shown coupons and visibility.
        couponUseCase.getCustomerActiveCoupons().trackLoading()
            .ignoreErrors()
            .subscribeBy(
                onNext = { coupons ->
                    couponsState.repost { c ->
                        c?.isActiveCouponsVisible = coupons.isNotEmpty()
                        c?.setActiveCoupons(coupons)
                        updateHasActivity()
                    }
                }
            )
            .addTo(loadDisposables)
    }

    /**
     * The points statement and the transaction list both open the same transactions route.
     */
    fun openPointsStatement() = provider.router.openTransactions()

    fun openCustomerCodes() = provider.router.openSettings()

    fun openCouponList() = provider.router.openMyCoupons()

    fun openTransactionList() = provider.router.openTransactions()

    override fun onCleared() {
        super.onCleared()
        // loadDisposables is its own container, so it is cleared here as well as before each
        // reload.
        loadDisposables.clear()
    }
}
