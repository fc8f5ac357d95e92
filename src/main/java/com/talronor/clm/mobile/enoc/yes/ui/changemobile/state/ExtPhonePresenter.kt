/*
 * Runs the screen for changing the customer's extension phone number, keeping one
 * ChangeMobilePhoneState in viewState. At start it loads the current extension, the
 * number-checking regex and the prefix list. It also stores what the user types into the two input
 * processors. submitExtPhone sends prefix plus number without a code; if the server answers
 * OTP_REQUIRED it opens the code screen. onPinComplete keeps the entered code, and verifyOtp sends
 * it with the same number.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changemobile.state

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.doOnRetrofitError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.doOnTechnicalError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.widget.otp.OtpListener
import com.enoc.yesrewards.R
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ExtPhonePresenter(provider: AppDependencies) : BaseViewModel(provider), OtpListener {

    val viewState = mutableLiveDataOf { ChangeMobilePhoneState() }

    val mobileNumberInput = PublishProcessor.create<String>()
    val prefixInput = PublishProcessor.create<String>()

    /**
     * Every update call joins these two with no separator, so prefix "050" and number "1234567"
     * are sent as "0501234567".
     */
    private var mobileNumber = ""
    private var prefix = ""
    private var extPhone = ""

    private var otp = ""
    /**
     * Until the dictionary regex arrives, any text with a non-space character passes, so " " fails
     * and " 5" passes.
     */
    private var mobileRegex = ".*\\S.*".toRegex()

    init {
        provider.customerUseCase.getCustomer()
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy {
                // Cached so that each later number input can write it back into oldMobile.
                extPhone = it.extPhone
                viewState.repost { state -> state.oldMobile = it.extPhone }
            }
            .addTo(disposables)

        provider.dictionaryUseCase.getMobilePhoneNumberRegex()
            .subscribeBy { mobileRegex = it.toRegex() }
            .addTo(disposables)

        // The save button is judged on the whole prefix plus number, and only when the number
        // changes.
        bindState(mobileNumberInput, viewState) { _, mobile ->
            mobileNumber = mobile
            viewState.repost { it.run {
                saveButtonEnabled = mobileRegex.matches(prefix + mobileNumber)
                oldMobile = extPhone
            } }
        }

        // Only stores the prefix; the save button state is rechecked on the next number input.
        bindState(prefixInput, viewState) { _, it ->
            prefix = it
        }

        provider.dictionaryUseCase.getMobilePhonePrefixes()
            .map { it.values }
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy { prefixes ->
                viewState.reset { it.mobilePhonePrefixes = prefixes }
            }
            .addTo(disposables)
    }

    fun saveExtPhone() {
        provider.customerUseCase.updateCustomerExtPhone("$prefix$mobileNumber")
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy {}
            .addTo(disposables)
    }

    override fun onPinComplete(otp: String) {
        // Kept until verifyOtp sends it; submitExtPhone clears it when a new code is required.
        this.otp = otp
    }

    // A new code is asked for by sending the number again without one.
    override fun onResend() = saveExtPhone()

    fun hideOtpDialog() {
        viewState.resetValue { it.saveButtonEnabled = false }
    }

    fun verifyOtp() {
        // The customer is fetched only after the update with the code completes, and the screen
        // closes only after both succeed.
        provider.customerUseCase.updateCustomerExtPhone("$prefix$mobileNumber", otp)
            .andThen(provider.customerUseCase.fetchCustomer())
            .handleErrors().ignoreErrors()
            .subscribeBy { provider.router.goBack() }
            .addTo(disposables)
    }

    fun submitExtPhone() {
        provider.customerUseCase.updateCustomerExtPhone("$prefix$mobileNumber")
            .applySchedulers()
            .doOnRetrofitError {
                // A server error named OTP_REQUIRED means the number needs a code, so the code
                // screen opens instead of an error.
                when (it.clmError?.error) {
                    "OTP_REQUIRED" -> {
                        provider.router.openChangeMobileOtp()
                        otp = ""
                    }
                    else -> handleError(it)
                }
            }
            .doOnTechnicalError { provider.router.showMessageRes(R.string.error_technical) }
            .ignoreErrors()
            .subscribeBy { provider.router.goBack() }
            .addTo(disposables)
    }
}
