/*
 * Loads the customer once the view model starts and copies the name, grouped points balance and
 * member number into the card state. That state starts as the empty CardState built by the
 * factory. Each customer emission rewrites all four fields, and the subscription is held in
 * disposables.
 */
package com.talronor.clm.mobile.enoc.yes.ui.card

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.util.formatGrouped
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CustomerDetailsViewModel(provider: AppDependencies) : BaseViewModel(provider) {

	val state = mutableLiveDataOf(CustomerStateFactory)

	override fun onStart() {
		super.onStart()
		provider.customerUseCase.getCustomer().applySchedulers()
			.subscribeBy(onNext = {
				state.repost { card ->
					card?.firstName = it.firstName
					card?.lastName = it.lastName
					card?.currentPoints = it.mainPointsBalance.formatGrouped()
					card?.memberNumber = it.mainIdentifier
				}
			})
			.addTo(disposables)
	}

	private object CustomerStateFactory : () -> CardState {
		override fun invoke() = CardState()
	}
}
