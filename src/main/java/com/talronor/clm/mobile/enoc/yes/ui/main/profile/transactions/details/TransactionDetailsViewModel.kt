/*
 * Turns one transaction into the display strings of a TransactionDetails held in LiveData.
 * loadTransaction fetches by id and, on success, fills the details through resetValue, formatting
 * date, points and amounts; bindPoints adds the sign to the points.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionUseCase
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.Transaction
import com.talronor.clm.mobile.enoc.yes.util.TimeFormatter
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.util.formatDecimal
import com.talronor.clm.mobile.enoc.yes.util.formatGrouped
import com.talronor.clm.mobile.enoc.yes.util.formatSigned
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.abs
import kotlin.math.min

class TransactionDetailsViewModel(
    provider: AppDependencies,
    private val transactionUseCase: TransactionUseCase
) : BaseViewModel(provider) {

    val state: MutableLiveData<TransactionDetails>
        get() = stateLiveData

    /**
     * state reads this field through a getter, so callers always get whichever LiveData the field
     * currently holds.
     */
    private var stateLiveData = mutableLiveDataOf { TransactionDetails() }

    fun loadTransaction(transactionId: Long) {
        transactionUseCase.getTransaction(transactionId).applySchedulers().subscribeBy(onSuccess = {
            resetValue(stateLiveData) {
                date = it.date.format(TimeFormatter.TRANSACTION)
                id = it.transactionId.toString()
                name = it.comments
                partner = it.partnerName
                totalCampaignPoints = it.totalCampaignPoints.formatSigned()
                pointsType = it.statusName
                products = it.products
                campaigns = it.campaigns
                // typeName and isCharity are only overwritten when the transaction has a value;
                // otherwise the existing values stay.
                it.typeName?.let { typeName = it }
                // For a redemption with a blank extAmount, only negative external discounts count:
                // products worth 10 and 5 with discounts of -2 and 3 give 15 + (-2 + 0) = 13
                // before formatDecimal. A non-blank extAmount is shown as it stands.
                totalValue = if (it.isRedemption) {
                    if (it.extAmount.isBlank()) {
                        // sum of product values plus the (non-positive) external discounts
                        (it.products.fold(0f) { sum, product -> sum + product.value } +
                            it.products.fold(0f) { sum, product ->
                                sum + min(product.extAmountFromExtDiscounts, 0f)
                            }
                        ).formatDecimal()
                    } else {
                        it.extAmount
                    }
                } else {
                    // Non-redemptions show the moneyPaid attribute. Missing attributes, no
                    // attribute with that code, or a null value all fall back to 0, formatted the
                    // same way.
                    it.attributes
                        ?.firstOrNull { it.code == "moneyPaid" }?.value?.toFloat()?.formatDecimal()
                        ?: 0f.formatDecimal()
                }
                it.isCharity?.let { isCharity = it }
                currency = it.currencyCode
                isRedemption = it.isRedemption
                isFuelTransaction = it.fuelTransaction
                bindPoints(it, this)
                siteNo = it.siteNo
            }
        }).addTo(disposables)
    }

    private fun bindPoints(transaction: Transaction, details: TransactionDetails) {
        // The sign comes from isRedemption, not from the stored number, because abs drops it: -250
        // on a redemption shows as "-" plus 250 grouped, and 0 gets no sign at all.
        val prefix: String =
            if (transaction.points == 0L) "" else if (transaction.isRedemption) "-" else "+"
        details.points = prefix + abs(transaction.points).formatGrouped()
    }
}
