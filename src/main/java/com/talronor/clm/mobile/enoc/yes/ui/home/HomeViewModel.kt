/*
 * Drives the home screen by writing results into one shared HomeState holder that callers get
 * through getHomeState. At construction it starts the unread-notification check and subscribes to
 * the unread-messages stream. loadCustomer fetches the customer and fills in the balance. The open
 * methods each delegate to a single router call.
 */
package com.talronor.clm.mobile.enoc.yes.ui.home

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.repository.FirebaseUseCase
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationUseCase
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt.resetValue as setValue
import com.talronor.clm.mobile.enoc.yes.util.formatGrouped
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class HomeViewModel(
        private val firebaseUseCase: FirebaseUseCase,
        notificationUseCase: NotificationUseCase,
        provider: AppDependencies
) : BaseViewModel(provider) {

  /**
   * Both subscriptions below change fields of the HomeState in this same holder through lambdas.
   */
  private val homeState = mutableLiveDataOf { HomeState() }
  init {
    // The result is discarded and onComplete is empty, so only the side effects of
    // checkUnreadNotification matter here.
    notificationUseCase
            .checkUnreadNotification()
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy(
                    onComplete = {})
            .addTo(disposables)

    // Every emission updates the flag, so the dot follows the latest value, for example true then
    // false hides it again.
    provider.appUseCase.hasUserUnreadMessages()
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy(
                    onNext = { hasUnread ->
                      setValue(getHomeState()) { state ->
                        state.showNotificationDot = hasUnread
                      }
                    }).addTo(disposables)

  }

  override fun loadCustomer() {
    super.loadCustomer()
    // firstElement keeps only the first customer emission, so later emissions do not refresh the
    // balance. If the stream completes without one, the balance keeps its default and registerUser
    // is not called.
    provider.customerUseCase.getCustomer()
            .applySchedulers()
            .ignoreErrors()
            .firstElement()
            .subscribeBy(
                    onSuccess = { customer ->
                      firebaseUseCase.registerUser()
                      setValue(getHomeState()) { homeState ->
                        homeState.customerBalance = customer.mainPointsBalance.formatGrouped()
                      }
                    }
            ).addTo(disposables)
  }

  fun getHomeState() = homeState

  fun openPointsHistory() {
    provider.router.openMoreMenu() // the MORE tab
  }

  fun openOffers() {
    provider.router.openCard() // the CARD tab
  }

  fun openCoupons() {
    provider.router.openFuel() // both fuel tabs
  }

  fun openCards() {
    provider.router.openOffersHome() // the HOME tab, shown first
  }

  fun openProfile() {
    provider.router.openProfile()
  }

}
