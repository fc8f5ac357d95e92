/*
 * Requests a fuel pin and counts down how long it stays valid. On success the pin is stored,
 * regeneration is blocked and a countdown lowers generateTimerPercentFill from 1000 to 0, then
 * allows a new request. A failure only re-enables requests. The countdown is kept in its own
 * CompositeDisposable, so a new pin can replace it without touching other subscriptions.
 */
package com.talronor.clm.mobile.enoc.yes.ui.fuelredemption

import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class RedemptionViewModel(
      private val redemptionUseCase: RedemptionUseCase
      , provider: AppDependencies
) : BaseViewModel(provider) {

	val state = mutableLiveDataOf(RedemptionStateFactory)
	private val timer = CompositeDisposable()

	override fun onStart() {
		// Requests only when canGenerate is true or no state exists yet, so a later start does not
		// replace a pin that is still counting down.
		if (state.value?.canGenerate != false) requestFuelRedemption()
	}

	fun retryRedemption() {
		requestFuelRedemption()
	}

	private fun requestFuelRedemption() {
		redemptionUseCase.requestFuelAccrual()
			  .doOnError { state.resetValue { it.canGenerate = true } }.applySchedulers()
			  .subscribeBy(onSuccess = { response ->
				val refillTime = Duration.between(ZonedDateTime.now(), response.expiryDate).toMillis()
				state.resetValue { state ->
					state.generateTimerPercentFill = 1000
					state.canGenerate = false
					state.pin = response.otp
				}
				timer.clear()
				// 1001 ticks spread over the remaining validity of the pin
				Observable.intervalRange(0, 1001, 0, refillTime / 1000, TimeUnit.MILLISECONDS)
					  .observeOn(AndroidSchedulers.mainThread())
					  .doOnComplete { state.resetValue { it.canGenerate = true } }
					  .subscribeBy(onNext = { value -> state.repost { it?.generateTimerPercentFill = (1000 - value).toInt() } })
					  .addTo(timer)
			  })
			  .addTo(disposables)
	}

	override fun onCleared() {
		// timer is separate from disposables, so it is cleared here.
		timer.clear()
		super.onCleared()
	}

	private object RedemptionStateFactory : () -> EarnState {
		override fun invoke() = EarnState()
	}
}
