package com.talronor.clm.mobile.enoc.yes.ui.fuelredemption

import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.util.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.util.base.repost
import com.talronor.clm.mobile.enoc.yes.util.base.resetValue
import h.d.a.d_2
import h.d.a.t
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
	private val disposables = CompositeDisposable()

	override fun onStart() {
		// A request is made unless the state explicitly holds canGenerate false, so a null result
		// also triggers one.
		if (state.a()?.canGenerate != false) requestFuelRedemption()
	}

	fun retryRedemption() {
		requestFuelRedemption()
	}

	private fun requestFuelRedemption() {
		// On failure canGenerate is turned back on so the user can retry by hand.
		ioSingle(redemptionUseCase.requestFuelAccrual()
			  .doOnError { state.resetValue { it.canGenerate = true } })
			  .subscribeBy(onSuccess = { response ->
				val refillTime = d_2.a(t.s(), response.expiryDate).i()
				state.resetValue { state ->
					state.generateTimerPercentFill = 1000
					state.canGenerate = false
					state.pin = response.otp
				}
				disposables.a()
				// 1001 ticks spread over the remaining validity of the pin
				Observable.intervalRange(0, 1001, 0, refillTime / 1000, TimeUnit.MILLISECONDS)
					  .a(AndroidSchedulers.mainThread())
					  .a { state.resetValue { it.canGenerate = true } }
					  .subscribeBy(onNext = { value -> state.repost { it?.generateTimerPercentFill = (1000 - value).toInt() } })
					  .addTo(disposables)
			  })
			  .addTo(compositeDisposable)
	}

	private object RedemptionStateFactory : () -> EarnState {
		override fun invoke() = EarnState()
	}
}
