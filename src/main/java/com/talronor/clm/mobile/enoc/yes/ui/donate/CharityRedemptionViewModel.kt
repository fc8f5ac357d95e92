package com.talronor.clm.mobile.enoc.yes.ui.donate

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.deeplink.DeepLinkDestination
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase
import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity
import com.talronor.clm.mobile.enoc.yes.repository.dto.Reward
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.RedemptionRequest
import com.talronor.clm.mobile.enoc.yes.util.DateFormats
import com.talronor.clm.mobile.enoc.yes.util.DeepLinkType
import com.talronor.clm.mobile.enoc.yes.util.percentOf
import com.talronor.clm.mobile.enoc.yes.util.roundDown
import com.talronor.clm.mobile.enoc.yes.widget.transaction.TransactionConfirmListener
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Donating points to one charity campaign (DonateFragment asks for it as DonateViewModel). The
 * slider picks a share of the member's balance, rounded down to the donation step; the all-points
 * switch gives the whole balance. A donation is confirmed in the donate dialog, sent as a
 * redemption of the campaign's price plan, and thanked for with the info dialog.
 */
class CharityRedemptionViewModel(
    private val charityUseCase: CharityUseCase,
    private val redemptionUseCase: RedemptionUseCase,
    provider: AppDependencies
) : BaseViewModel(provider), TransactionConfirmListener {

    private val charity = mutableLiveDataOf { DonateStaticState() }
    private val state = mutableLiveDataOf { DonateState() }
    private val allPointsSwitch: PublishProcessor<Boolean> = PublishProcessor.create()

    private var charityCode: String = ""
    private var pricePlanCode: String = ""
    private var balance: Disposable? = null

    fun charity(): MutableLiveData<DonateStaticState> = charity

    fun state(): MutableLiveData<DonateState> = state

    fun allPointsSwitch(): PublishProcessor<Boolean> = allPointsSwitch

    init {
        bindState(allPointsSwitch, state) { donateState, allPoints ->
            donateState.allPointsChecked = allPoints
            donateState.points = if (allPoints) charity.value?.maxPoints ?: 0 else pointsFor(donateState.progressBeforeAllPoints)
            donateState.buttonEnabled = canDonate(donateState.points)
        }
        // Step and minimum keep the state's defaults until the dictionary answers.
        dependencies.dictionaryUseCase.getSliderStepDonation().ignoreErrors()
            .subscribeBy(onNext = { step -> charity.resetValue { it.sliderStep = step } })
            .addTo(disposables)
        dependencies.dictionaryUseCase.getMinDonationAmount().ignoreErrors()
            .subscribeBy(onNext = { min -> charity.resetValue { it.minPoints = min } })
            .addTo(disposables)
        dependencies.appUseCase.isUserAnonymous().ignoreErrors()
            .subscribeBy(onSuccess = { anonymous ->
                state.resetValue { it.anonymous = anonymous }
                if (!anonymous) loadBalance()
            })
            .addTo(disposables)
    }

    /**
     * After a donation the balance is asked for again; the earlier request is dropped first.
     */
    private fun loadBalance() {
        balance?.dispose()
        balance = dependencies.customerUseCase.getCustomer().ignoreErrors()
            .subscribeBy(onNext = { customer ->
                charity.resetValue { it.maxPoints = customer.mainPointsBalance.toInt() }
                // The shown points follow the new balance at the slider's position, or all of it.
                if (state.value?.allPointsChecked == true) {
                    state.resetValue {
                        it.points = charity.value?.maxPoints ?: 0
                        it.buttonEnabled = canDonate(it.points)
                    }
                } else {
                    updateProgress(state.value?.progressBeforeAllPoints ?: 0)
                }
            })
        balance?.addTo(disposables)
    }

    /**
     * Shows the campaign and the foundation's other campaigns; selecting another campaign loads
     * it in place.
     */
    fun loadCharity(charityCode: String) {
        this.charityCode = charityCode
        charityUseCase.getCharity(charityCode).ignoreErrors()
            .subscribeBy(onNext = { showCharity(it) })
            .addTo(disposables)
        charityUseCase.getCharityConnectedCampaigns(charityCode).ignoreErrors()
            .subscribeBy(onNext = { others ->
                if (charityCode == this.charityCode) state.resetValue { it.otherCharities = others }
            })
            .addTo(disposables)
    }

    private fun showCharity(campaign: Charity) {
        if (campaign.code != charityCode) return
        pricePlanCode = campaign.pricePlanCode
        charity.resetValue {
            it.backgroundUrl = campaign.largeImageUrl.ifEmpty { campaign.smallImageUrl }
            it.expiration = campaign.endDate?.format(DateFormats.EXPIRY_DATE).orEmpty()
            it.title = campaign.name
            it.description = campaign.description
            it.partnerCode = campaign.foundationCode
            it.partnerIcon = campaign.foundationImageUrl
            it.partnerName = campaign.foundationName
        }
    }

    fun selectCharity(code: String) {
        loadCharity(code)
    }

    /**
     * progress is the slider's 0..100. While all points are on, the slider only mirrors them, so
     * its moves are not taken; otherwise the position is kept for when the switch goes off again.
     */
    fun updateProgress(progress: Int) {
        state.resetValue {
            if (it.allPointsChecked) return@resetValue
            it.progressBeforeAllPoints = progress
            it.points = pointsFor(progress)
            it.buttonEnabled = canDonate(it.points)
        }
    }

    private fun pointsFor(progress: Int): Int {
        val static = charity.value ?: return 0
        val step = static.sliderStep.coerceAtLeast(1).toLong()
        return progress.percentOf(static.maxPoints.toLong()).roundDown(step).toInt()
    }

    private fun canDonate(points: Int): Boolean {
        val minPoints = charity.value?.minPoints ?: 0
        return points > 0 && points >= minPoints && pricePlanCode.isNotEmpty()
    }

    /**
     * Guests log in first; members confirm the points in the donate dialog, which answers through
     * onConfirm.
     */
    fun donate() {
        val donateState = state.value ?: return
        if (donateState.anonymous) {
            router.openLoginOverlay()
            return
        }
        router.showDonateDialog(donateState.points.toLong(), charity.value?.title.orEmpty(), this)
    }

    override fun onConfirm(points: Long) {
        val foundationCode = charity.value?.partnerCode.orEmpty()
        redemptionUseCase.processRedemption(RedemptionRequest(listOf(Reward(pricePlanCode, 1, points)), foundationCode))
            .subscribeBy(
                onSuccess = {
                    router.openInfoDialog()
                    loadBalance()
                },
                onError = { handleError(it) }
            )
            .addTo(disposables)
    }

    /**
     * Shares the campaign's donate link, which DeepLinkViewModel opens on this screen.
     */
    fun share() {
        router.shareLink(Uri.parse(DeepLinkDestination.LINK_HOST + DeepLinkType.DONATE.path + charityCode))
    }
}
