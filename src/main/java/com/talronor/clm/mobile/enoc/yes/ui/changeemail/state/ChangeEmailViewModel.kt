/*
 * Holds the change-email flow for both screens. Input text sets the email and whether save is
 * enabled, checked against a non-blank pattern until the dictionary's email pattern arrives.
 * verifyOtp first sends the email with no code, and an OTP_REQUIRED error opens the code screen.
 * The code view reports through onPinComplete, and resendOtp then sends the email with the code,
 * fetches the customer and opens settings.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changeemail.state

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.doOnRetrofitError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.widget.otp.OtpListener
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ChangeEmailViewModel(provider: AppDependencies) :
    BaseViewModel(provider),
    OtpListener {

    val state: MutableLiveData<ChangeEmailState> = mutableLiveDataOf { ChangeEmailState() }

    val emailSubject: PublishProcessor<String> = PublishProcessor.create()
    /**
     * The default accepts any text with at least one non-space character, so a lone space fails
     * and a space, x, space passes. A pattern from the dictionary takes effect at the next text
     * change, and the current button state is not recomputed when it arrives.
     */
    private var emailRegex: Regex = Regex(".*\\S.*")
    private var email = ""
    private var otp = ""

    init {
        bindState(emailSubject, state) { state, emailValue ->
            this.email = emailValue
            state?.saveButtonEnabled = emailRegex.matches(email)
        }

        provider.dictionaryUseCase.getEmailRegex()
            .trackLoading().ignoreErrors()
        .subscribeBy {
            emailRegex = Regex(it)
        }.addTo(disposables)

        provider.customerUseCase.getCustomer()
            .trackLoading().ignoreErrors()
        .subscribeBy {
            // Only the state's email changes here, not the email field that is sent, so only typed
            // text is ever submitted.
            state.repost { current -> current?.email = it.email }
        }.addTo(disposables)
    }

    fun saveEmail() {
        provider.customerUseCase.updateCustomerEmail(email)
            .trackLoading().ignoreErrors()
        .subscribeBy {}.addTo(disposables)

    }

    override fun onPinComplete(otp: String) {
        this.otp = otp
    }

    // A new code is asked for by sending the email again without one.
    override fun onResend() = saveEmail()

    fun resetState() {
        state.reset { it?.saveButtonEnabled = false }
    }

    /**
     * andThen fetches the customer only after the update completes, and settings open when the
     * whole chain completes.
     */
    fun resendOtp() {
        val completable = provider.customerUseCase.updateCustomerEmail(email, otp)
            .andThen(provider.customerUseCase.fetchCustomer())
        completable.handleErrors().ignoreErrors().subscribeBy {
            provider.router.openSettingsWithBack()
        }.addTo(disposables)
    }

    fun verifyOtp() {
        provider.customerUseCase.updateCustomerEmail(email)
            .trackLoading()
                .doOnRetrofitError {
                // The server asks for a one-time code before the email can be changed
                if (it.clmError?.error == "OTP_REQUIRED") {
                    provider.router.openChangeEmailOtp()
                    // Cleared so that a code from an earlier attempt is not sent with this one.
                    otp = ""
                } else {
                    handleError(it)
                }
            }
        .ignoreErrors().subscribeBy {}.addTo(disposables)

    }

}
