/*
 * Keeps the points-redemption state in step with slider percents, typed amounts and the all-points
 * switch. On creation it loads the points ratio, slider step, minimum amount, proposals and the
 * customer's balance and currency. Both the slider and typed amounts recompute points, money and
 * isRedeemEnabled, and pointsChangedManual lets a typed amount skip the next slider update.
 * confirmRedeem and confirmRedeemAmount open router dialogs with the current money or points.
 */
package com.talronor.clm.mobile.enoc.yes.ui.pointsredemption

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.ui.redeem.manual.RedeemAmountListener
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.util.percentOf
import com.talronor.clm.mobile.enoc.yes.util.roundDown
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.min

class PointsRedemptionViewModel(provider: AppDependencies) : BaseViewModel(provider), RedeemAmountListener {

	val state = mutableLiveDataOf(PointsStateFactory)

	val allPointsSubject: PublishProcessor<Boolean> = PublishProcessor.create()

	/**
	 * Points per unit of money. money is points / pointsRatio, and a typed amount becomes
	 * ceil(amount * pointsRatio) points. The value 100.0 holds until the dictionary value arrives.
	 */
	private var pointsRatio: Double = 100.0
	/**
	 * minRedeemAmount gates isRedeemEnabled, and sliderStep is passed to roundDown for every
	 * points value. Both keep these defaults until their dictionary values arrive.
	 */
	private var minRedeemAmount:Long = 0
	private var sliderStep:Long = 1

	init {
		bindState(allPointsSubject, state, AllPointsUpdater)
		provider.dictionaryUseCase.getPointsCalculationRatio().applySchedulers().ignoreErrors()
			  .subscribeBy(onNext = { pointsRatio = it })
			  .addTo(disposables)
		provider.customerUseCase.getCustomer().applySchedulers().ignoreErrors()
			  .subscribeBy(onNext = {
				  state.repost { redeemState ->
					  redeemState?.maxPoints = it.mainPointsBalance
					  redeemState?.currency = it.currency?:""
				  }
			  })
			  .addTo(disposables)
		provider.dictionaryUseCase.getFuelRedeemSliderStepAmount().applySchedulers().ignoreErrors()
			  .subscribeBy(onNext = { sliderStep = it.toLong() })
			  .addTo(disposables)
		provider.dictionaryUseCase.getMinFuelRedeemAmount().applySchedulers().ignoreErrors()
			  .subscribeBy(onNext = { minRedeemAmount = it.toLong() })
			  .addTo(disposables)
		provider.dictionaryUseCase.getFuelRedemptionProposals()
			  .map { it.values }
			  .map { it.map { RedeemPointsProposal(it.code, it.value) } }.applySchedulers().ignoreErrors()
			  .subscribeBy(onNext = { redeemPointsProposal ->
				  state.repost { it?.redeemPointsProposal = redeemPointsProposal }
			  })
			  .addTo(disposables)
	}

	override fun onAmountEntered(amount: Long) {
		// An amount of 25 with ratio 100 gives 2500 points, which setRedeemedPoints then caps at
		// maxPoints and rounds.
		setRedeemedPoints(Math.ceil(amount * pointsRatio).toLong())
	}

	//region user interactions
	fun updateSliderPercent(percent: Int) {
		state.repost {
			it?.apply {
				// A call that comes right after setRedeemedPoints raised pointsChangedManual
				// leaves points alone and only clears the flag below.
				if (!pointsChangedManual) {
					var pointsToRedeem: Long = percent.percentOf(maxPoints)
					if (pointsBeforeAllPointsToSet && !isAllPointsChecked) {
						this.points = pointsBeforeAllPoints
						pointsBeforeAllPointsToSet = false
					} else {
						this.points = pointsToRedeem.roundDown(sliderStep)
					}
					this.money = this.points.toDouble() / pointsRatio
					isRedeemEnabled = (this.points >= minRedeemAmount)
					if (percent < 100) {
						progressBeforeAllPoints = percent
					}
				}
				pointsChangedManual = false
			}
		}
	}

	fun setRedeemedPoints(redeemed: Long) {
		state.repost {
			it?.apply {
				// Ignored while pointsChangedManual is set. Only updateSliderPercent clears it, so
				// a second call before a slider update changes nothing.
				if (!pointsChangedManual) {
					points = min(maxPoints, redeemed).roundDown(sliderStep)
					money = (points.toDouble()) / pointsRatio
					isRedeemEnabled = (points >= minRedeemAmount)
					isAllPointsChecked = false
					// 2500 of 10000 points gives 25. With maxPoints 0 the quotient is NaN and
					// toInt yields 0. The flag is raised only when this differs from the stored
					// progress.
					val progress = ((points.toDouble() / maxPoints.toDouble()) * 100.0).toInt()
					if (progressBeforeAllPoints != progress) {
						progressBeforeAllPoints = progress
						pointsChangedManual = true
					}
				}
			}
		}
	}

	fun confirmRedeem() {
		state.value?.let {
			provider.router.showAmountDialog(it.money)
		}
	}

	fun confirmRedeemAmount() {
		state.value?.let {
			// Passes the view model itself, which implements RedeemAmountListener.
			provider.router.showConfirmDialog(it.points, this)
		}
	}
	//endregion

	private object AllPointsUpdater : (RedeemState?, Boolean) -> Unit {
		override fun invoke(state: RedeemState?, allPoints: Boolean) {
			// The all-points flag follows the switch. When it turns on, non-zero points are
			// saved for restoring afterwards.
			state?.isAllPointsChecked = allPoints
			if (allPoints) {
				if (state != null) {
					state.pointsBeforeAllPoints = state.points
				}
				// Zero points leave the restore flag unchanged, so the saved zero is not brought
				// back.
				if ((state?.points ?: 0L) > 0L) {
					state?.pointsBeforeAllPointsToSet = true
				}
			}
		}
	}

	private object PointsStateFactory : () -> RedeemState {
		override fun invoke() = RedeemState()
	}
}
