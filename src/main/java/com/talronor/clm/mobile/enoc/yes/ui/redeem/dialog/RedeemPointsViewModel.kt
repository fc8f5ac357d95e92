package com.talronor.clm.mobile.enoc.yes.ui.redeem.dialog

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * The fuel redemption PIN of RedeemPointsDialog: asks for a PIN for the state's money (set by the
 * dialog before start), then counts the PIN's validity down from 1000 to 0, as the earn PIN does
 * (RedemptionViewModel). A new PIN can be asked for once the countdown ends or a request failed.
 */
class RedeemPointsViewModel(
    provider: AppDependencies,
    private val redemptionUseCase: RedemptionUseCase
) : BaseViewModel(provider) {

    val state: MutableLiveData<RedeemPointsState> = mutableLiveDataOf { RedeemPointsState() }

    private val timer = CompositeDisposable()

    /**
     * The dialog opens with a PIN: the first one is asked for at once.
     */
    fun start() {
        generatePin()
    }

    fun generatePin() {
        val money = state.value?.money ?: return
        state.resetValue { it.canGenerate = false }
        redemptionUseCase.requestFuelRedemption(money)
            .subscribeBy(
                onSuccess = { response ->
                    val validity = Duration.between(ZonedDateTime.now(), response.expiryDate).toMillis()
                    state.resetValue {
                        it.timerValue = 1000
                        it.pin = response.otp
                    }
                    timer.clear()
                    // 1001 ticks spread over the remaining validity of the pin
                    Observable.intervalRange(0, 1001, 0, (validity / 1000).coerceAtLeast(1), TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete { state.resetValue { it.canGenerate = true } }
                        .subscribeBy(onNext = { tick -> state.resetValue { it.timerValue = (1000 - tick).toInt() } })
                        .addTo(timer)
                },
                onError = { error ->
                    state.resetValue { it.canGenerate = true }
                    handleError(error)
                }
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        timer.clear()
    }
}
