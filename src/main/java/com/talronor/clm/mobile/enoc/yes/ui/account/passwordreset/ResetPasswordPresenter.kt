/*
 * Drives a password-reset flow around one shared PasswordResetState in stateLiveData. E-mails
 * pushed into emailSubject update the state, and sendResetRequest posts that e-mail; an
 * OTP_REQUIRED error opens the OTP screen. Entered codes reach the state through onPinComplete,
 * and verifyOtp sends the e-mail with the OTP, opening the new-password screen on success. Server
 * messages land in state.error, and other errors go to handleError.
 */
package com.talronor.clm.mobile.enoc.yes.ui.account.passwordreset

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.doOnRetrofitError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordUseCase
import com.talronor.clm.mobile.enoc.yes.widget.otp.OtpListener
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ResetPasswordPresenter(
    private val passwordUseCase: ResetPasswordUseCase,
    provider: AppDependencies
) : BaseViewModel(provider), OtpListener {

    val stateLiveData: MutableLiveData<PasswordResetState> = mutableLiveDataOf { PasswordResetState() }

    val emailSubject: PublishProcessor<String> = PublishProcessor.create()

    // Replaced by the e-mail pattern from the dictionary once it is loaded.
    private var NON_BLANK_REGEX =
        Regex(".*\\S.*")

    init {
        bindState(emailSubject, stateLiveData) { state, email ->

            state?.email = email
            // Any earlier server error is cleared on each new e-mail value.
            state?.error = null

            // Until the dictionary pattern arrives, any text with a non-whitespace character
            // passes, so " a " enables Continue but "   " does not.
            state?.isContinueEnabled = NON_BLANK_REGEX.matches(email)
        }

        provider.dictionaryUseCase.getEmailRegex().subscribeBy {
            // Only e-mails emitted after this point are checked against the new pattern; the
            // current isContinueEnabled stays as it is until the next emission.
            NON_BLANK_REGEX = Regex(it)
        }.addTo(disposables)
    }

    override fun onResend() {

        // Clears the entered code before resending so an old OTP is not verified against the new
        // request.
        stateLiveData resetValue { it.otp = "" }

        stateLiveData.value?.let {
            passwordUseCase.sendPasswordResetRequest(it.email).doOnRetrofitError {

                it.clmError?.message?.let { error ->
                    stateLiveData resetValue {
                        it.error = error
                    }
                    // Returning here keeps handleError from also running when the server supplied
                    // a message.
                    return@doOnRetrofitError
                }

                handleError(it)
            }.ignoreErrors().subscribeBy {
                dependencies.router.showMessage(it)
            }.addTo(disposables)
        }
    }

    override fun onPinComplete(otp: String) {
        stateLiveData reset { it?.otp = otp }
    }

    fun verifyOtp() {

        stateLiveData.value?.let { state ->
            passwordUseCase.sendPasswordResetRequestWithOtp(state.email, state.otp).doOnRetrofitError { error ->
                stateLiveData.resetValue { newState ->

                    if (error.clmError?.error == "EXT_OTP_CANNOT_BE_VALIDATED") {
                        // Only this error code marks the OTP as wrong; any other failure goes to
                        // handleError.
                        newState.isOtpError = true
                    } else {
                        handleError(error)
                    }

                }
            }.ignoreErrors().subscribeBy {
                dependencies.router.openNewPassword(it)
            }.addTo(disposables)
        }
    }

    fun sendResetRequest() {
        stateLiveData.value?.let {
            passwordUseCase.sendPasswordResetRequest(it.email).doOnRetrofitError {

                // Here the error stands for the expected next step, so the flow moves to OTP entry
                // rather than showing a failure.
                if (it.clmError?.error == "OTP_REQUIRED") {
                    dependencies.router.openPasswordOtp()
                    stateLiveData resetValue { ClearOtpAction.INSTANCE.clearOtp(it) }
                    return@doOnRetrofitError
                }


                // Checked after OTP_REQUIRED: a server message is shown in the state, and only
                // errors without one reach handleError.
                it.clmError?.message?.let { error ->
                    stateLiveData resetValue {
                        it.error = error
                    }
                    return@doOnRetrofitError
                }

                handleError(it)
            }.ignoreErrors().subscribeBy {
                dependencies.router.showMessage(it)
            }.addTo(disposables)
        }
    }

}
