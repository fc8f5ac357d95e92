/*
 * Drives the login screen. Two text processors feed username and password into a LoginState live
 * value, and every keystroke clears the error and recomputes whether the login button is enabled.
 * login() disables the button and submits the credentials. On success it marks the user
 * non-anonymous, reads the customer's region code, reconciles the app version and routes to home
 * or country selection. loginAnonymously takes a similar single-country branch for guests, and
 * every subscription is collected in disposables.
 */
package com.talronor.clm.mobile.enoc.yes.ui.login

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.RetrofitError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.doOnRetrofitError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.appVersion.AppVersionUseCase
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.Customer
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginUseCase

import io.reactivex.functions.Function
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class LoginViewModel(
        private val loginUseCase: LoginUseCase,
        private val appVersionUseCase: AppVersionUseCase,
        provider: AppDependencies
) : BaseViewModel(provider) {
    /**
     * Views observe this; it changes only through bindState lambdas, resetValue calls and the
     * reset after a successful login.
     */
    var state = mutableLiveDataOf(this, { LoginState() })
        private set
    /**
     * Stays null until checkSkipLogin delivers the dictionary's skip-login flag, so observers can
     * tell "not yet known" from false.
     */
    val loading = mutableLiveDataOf<Boolean?>(this) { null }

    // Replaced by the email pattern from the dictionary once it has been loaded
    private var nonBlankRegex: Regex = Regex(".*\\S.*")

    /**
     * The UI pushes each text change here; the bindState call in init turns every emission into a
     * state update.
     */
    val emailProcessor: PublishProcessor<String> = PublishProcessor.create<String>()
    val passwordProcessor: PublishProcessor<String> = PublishProcessor.create<String>()

    /**
     * Reads the current state, so the lambdas must assign the new text before calling it. With the
     * default regex, username " " fails, while username "a" and password "x" pass. If state is
     * null, username falls back to "" and the check fails.
     */
    private fun isFormValid(): Boolean =
            state.value?.password != "" && nonBlankRegex.matches(
                    state.value?.username ?: ""
            )

    init {
        bindState(emailProcessor, state) { state, text ->
            state?.username = text
            state?.loginError = null
            // Runs after username is assigned so the check sees the text just typed.
            state?.loginButtonEnabled = isFormValid()
        }
        bindState(passwordProcessor, state) { state, text ->
            state?.password = text
            state?.loginError = null
            state?.loginButtonEnabled = isFormValid()
        }

        // Errors are swallowed, so if the load fails the non-blank check stays in force.
        provider.dictionaryUseCase.getEmailRegex()
                .trackLoading()
                .ignoreErrors()
                .subscribeBy(
                        onNext = {
                            nonBlankRegex = Regex(it)
                        }
                )
                .addTo(disposables)
    }

    fun checkSkipLogin() {
        provider.dictionaryUseCase.getSkipLoggingIn()
                .trackLoading()
                .ignoreErrors()
                .subscribeBy(
                        onNext = {
                            loading.value = it
                        }
                )
                .addTo(disposables)
    }

    fun openPasswordReset() {
        provider.router.openPasswordReset()
    }

    fun login() {
        // Turns the button off while the request runs.
        state.resetValue(ResetLoadingState)
        val username = state.value!!.username
        val password = state.value!!.password

        // After the error hook runs, onError turns the button back on through ShowLoadingState.
        // onComplete starts the follow-up chain and resets the form to a fresh LoginState at once,
        // without waiting for that chain.
        loginUseCase.login(username, password)
                .doOnRetrofitError {
                    // A server message is shown in the form; errors without one go to the base
                    // handleError.
                    val message = it.clmError?.message
                    if (message != null) {
                        state.resetValue(ShowErrorState(message))
                    } else {
                        handleError(it)
                    }
                }
                .subscribeBy(
                        onError = {
                            state.resetValue(ShowLoadingState)
                        },
                        onComplete = {
                            provider.appUseCase.setUserAnonymous(false)
                                    .subscribeBy {
                                        // Only the first customer emission is used, reduced to its
                                        // region code by RegionCodeMapper.
                                        provider.customerUseCase.getCustomer()
                                                .firstElement()
                                                .map(RegionCodeMapper)
                                                .subscribeBy {
                                                    // The version check runs alongside routing and does
                                                    // not delay navigation.
                                                    appVersionUseCase.getAppVersion()
                                                            .doOnError { error ->
                                                                if ((error as RetrofitError).clmError?.error == "MOBILE_APP_VERSION_NOT_ASSIGNED") {
                                                                    // When the server reports no version assigned, an
                                                                    // update is sent.
                                                                    appVersionUseCase.updateAppVersion()
                                                                            .subscribe()
                                                                }
                                                            }.subscribeBy(
                                                                    onSuccess = {response ->
                                                                        if(response.mobileAppVersion != "1.0.9") {
                                                                            // Any stored version other than "1.0.9" also
                                                                            // triggers an update.
                                                                            appVersionUseCase.updateAppVersion().subscribe()
                                                                        }
                                                            }
                                                            )

                                                    // A blank region code sends the user through region
                                                    // setup; any other region goes straight home.
                                                    if (it.isBlank())
                                                        provider.appUseCase.isSingleCountryAvailable()
                                                                .subscribeBy {
                                                                    // With a single country available, the region is set
                                                                    // to "UAE" and home opens only after that update
                                                                    // completes. Otherwise the country picker opens.
                                                                    if (it) {
                                                                        provider.customerUseCase
                                                                                .updateCustomerRegion("UAE")
                                                                                .subscribeBy { provider.router.openHome(true) }
                                                                                .addTo(disposables)
                                                                    } else {
                                                                        provider.router.openCountry(true)
                                                                    }
                                                                }
                                                    else
                                                        provider.router.openHome(true)
                                                }
                                                .addTo(disposables)
                                    }
                                    .addTo(disposables)
                            state.value = LoginState()
                        }
                )
                .addTo(disposables)
    }


    fun openRegistration() {
        provider.router.openRegister()
    }

    fun loginAnonymously() {
        // The anonymous flag is stored first. For guests the country goes to
        // setAnonymousUserCountry rather than the customer record, and the target is
        // openAnonymous.
        provider.appUseCase.setUserAnonymous(true)
                .subscribeBy {
                    provider.appUseCase.isSingleCountryAvailable()
                            .subscribeBy {
                                if (it) {
                                    provider.appUseCase.setAnonymousUserCountry("UAE")
                                            .subscribeBy { provider.router.openAnonymous() }
                                            .addTo(disposables)
                                } else {
                                    provider.router.openCountry(true)
                                }
                            }
                            .addTo(disposables)
                }
                .addTo(disposables)
    }

    /**
     * Mutator handed to resetValue; it only turns the login button off.
     */
    private object ResetLoadingState : (LoginState) -> Unit {
        override fun invoke(state: LoginState) {
            state.loginButtonEnabled = false
        }
    }

    /**
     * Carries the server's message into loginError so the form can display it.
     */
    private class ShowErrorState(
            private val message: String
    ) : (LoginState) -> Unit {
        override fun invoke(state: LoginState) {
            state.loginError = message
        }
    }

    /**
     * Turns the login button back on; login() uses it after a failed request.
     */
    private object ShowLoadingState : (LoginState) -> Unit {
        override fun invoke(state: LoginState) {
            state.loginButtonEnabled = true
        }
    }

    /**
     * Implemented as an Rx Function so it can be passed to map; it yields the customer's
     * regionCode.
     */
    private object RegionCodeMapper : Function<Customer, String> {
        override fun apply(it: Customer) = it.regionCode
    }
}
