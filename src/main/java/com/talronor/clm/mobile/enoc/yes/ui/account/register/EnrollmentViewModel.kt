/*
 * Drives the registration form and its one-time-code step. Each input field arrives through its
 * own processor; the bound handlers write the value and a validity flag into the shared
 * RegisterState and then recompute whether submit is enabled. Rules for password, phone and email
 * start as permissive defaults and are replaced once the dictionary requests return. Submitting
 * calls enrollCustomer; a server answer of OTP_REQUIRED opens the code screen, where onPinComplete
 * and enrollCustomerWithOtp finish the enrollment. Either success path then runs login.
 */
package com.talronor.clm.mobile.enoc.yes.ui.account.register

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.doOnRetrofitError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.doOnTechnicalError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.repository.dto.Address
import com.talronor.clm.mobile.enoc.yes.repository.enrollment.EnrollmentUseCase
import com.talronor.clm.mobile.enoc.yes.repository.enrollment.model.EnrollmentRequest
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginUseCase
import com.talronor.clm.mobile.enoc.yes.widget.otp.OtpListener
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.LocalDate

class EnrollmentViewModel(
    private val loginUseCase: LoginUseCase,
    private val enrollmentUseCase: EnrollmentUseCase,
    provider: AppDependencies
) : BaseViewModel(provider), OtpListener {

    val state: MutableLiveData<RegisterState> = mutableLiveDataOf { RegisterState() }

    val firstNameSubject = PublishProcessor.create<String>()
    val lastNameSubject = PublishProcessor.create<String>()
    val phoneSubject = PublishProcessor.create<String>()
    val emailSubject = PublishProcessor.create<String>()
    val passwordSubject = PublishProcessor.create<String>()
    val pinSubject = PublishProcessor.create<String>()
    val phonePrefixSubject = PublishProcessor.create<String>()
    val birthDateSubject = PublishProcessor.create<LocalDate>()
    val termsAcceptedSubject = PublishProcessor.create<Boolean>()

    /**
     * These defaults only require at least one non-whitespace character, so any non-blank input
     * passes until the dictionary rules arrive in init. A later rule is not reapplied to text
     * already entered; a field is rechecked only on its next emission.
     */
    private var mobilePhoneRegex = ".*\\S.*".toRegex()
    private var emailRegex = ".*\\S.*".toRegex()
    private var passwordRegex = ".*\\S.*".toRegex()
    /**
     * Shown as passwordError whenever the password fails passwordRegex, so it is empty until the
     * password policy has loaded.
     */
    private var passwordMessage = ""

    private val maxNameLength = 100



    init {

        // Names are valid when they contain no non-ASCII character and are not blank
        bindState(firstNameSubject, state) { registerState, s ->
            registerState?.firstName = s
            // The pattern finds any character outside ASCII, so "José" fails, and a value of only
            // spaces fails the blank check.
            registerState?.firstNameValid = "[^\\p{ASCII}]".toRegex().containsMatchIn(s).not() && s.isBlank().not()
            updateSubmitEnabled()
        }

        bindState(lastNameSubject, state) { registerState, s ->
            registerState?.lastName = s
            registerState?.lastNameValid = "[^\\p{ASCII}]".toRegex().containsMatchIn(s).not() && s.isBlank().not()
            updateSubmitEnabled()
        }

        bindState(phoneSubject, state) { registerState, s ->
            registerState?.mobile = s
            // The rule is matched against prefix plus number, so prefix "+971" and number
            // "501234567" are checked as "+971501234567". The prefix handler below does the same
            // check from the other side, so changing either part revalidates the whole phone
            // number.
            registerState?.mobileValid = mobilePhoneRegex.matches(state.value?.prefix + s)
            updateSubmitEnabled()
        }

        bindState(emailSubject, state) { registerState, s ->
            registerState?.email = s
            registerState?.emailValid = emailRegex.matches(s)
            updateSubmitEnabled()
        }

        bindState(passwordSubject, state) { registerState, s ->
            registerState?.password = s
            registerState?.passwordValid = passwordRegex.matches(s)
            registerState?.passwordError = if (registerState?.passwordValid == true) null else passwordMessage
            updateSubmitEnabled()
        }

        bindState(pinSubject, state) { registerState, s ->
            registerState?.promoCode = s
            // The promo code is optional: an empty code passes, 99 characters pass and 100 fail.
            registerState?.promoCodeValid = s.length < maxNameLength
            updateSubmitEnabled()
        }

        bindState(phonePrefixSubject, state) { registerState, s ->
            registerState?.prefix = s
            registerState?.mobileValid = mobilePhoneRegex.matches("$s${state.value?.mobile}")
            updateSubmitEnabled()
        }

        bindState(birthDateSubject, state) { registerState, date ->
            registerState?.birthday = date
            // Any chosen date counts as valid here and clears an earlier server error; age is
            // judged only by the server through CUSTOMER_INVALID_AGE in enrollCustomer.
            registerState?.birthdayValid = true
            registerState?.birthdayError = null
            updateSubmitEnabled()
        }

        bindState(termsAcceptedSubject, state) { registerState, accepted ->
            registerState?.terms = accepted
            registerState?.termsValid = accepted
            updateSubmitEnabled()
        }

        provider
            .dictionaryUseCase
            .getPasswordPolicy()
            .ignoreErrors()
            .subscribeBy {
                // Both the rule and its message come from one policy object, so the error text
                // always belongs to the rule in force.
                passwordRegex = it.rule.toRegex()
                passwordMessage = it.message
            }
            .addTo(disposables)

        provider
            .dictionaryUseCase
            .getMobilePhonePrefixes()
            .map { it.values }
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy { dictionary ->
                state.reset {
                    it?.mobilePhonePrefixes = dictionary
                }
            }
            .addTo(disposables)

        provider
            .dictionaryUseCase
            .getMobilePhoneNumberRegex()
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy {
                mobilePhoneRegex = it.toRegex()
            }
            .addTo(disposables)

        provider
            .dictionaryUseCase
            .getEmailRegex()
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy {
                emailRegex = it.toRegex()
            }
            .addTo(disposables)

        // Starts with gender "M", because setGender maps 0 to "M" and every other value to "F".
        setGender(0)
    }

    /**
     * Submit is enabled only when all eight validity flags are true. The state is posted again
     * only when the result differs from the stored flag, so observers are not notified on every
     * keystroke.
     */
    private fun updateSubmitEnabled() {
        state.value?.let { state ->
            val enabled =
                    state.firstNameValid
                            && state.lastNameValid
                            && state.mobileValid
                            && state.emailValid
                            && state.passwordValid
                            && state.birthdayValid
                            && state.termsValid
                            && state.promoCodeValid

            if (state.registrationEnabled != enabled) this.state.repost {
                it?.registrationEnabled = enabled
            }
        }
    }

    /**
     * Clears the form after a successful login. promoCodeValid goes back to true because an empty
     * promo code is acceptable, while every required field returns to invalid.
     */
    private fun resetState(state: MutableLiveData<RegisterState>) = state.resetValue {
        it.firstName = ""
        it.firstNameValid = false
        it.lastName = ""
        it.lastNameValid = false
        it.mobile = ""
        it.mobileValid = false
        it.email = ""
        it.emailValid = false
        it.password = ""
        it.prefix = ""
        it.passwordValid = false
        it.passwordError = null
        it.promoCode = ""
        it.promoCodeValid = true
        it.birthday = null
        it.birthdayValid = false
        it.birthdayError = null
        it.terms = false
        it.termsValid = false
        it.promoterIdentifierNo = null
        it.registrationEnabled = false
        it.otpCode = ""
        it.otpShowError = false
        it.otpRegistrationEnabled = false
    }

    /**
     * Runs four steps in a chain, each started from the success of the one before. The steps are
     * the login, setUserAnonymous(false), the single-country check, and updating the region. Each
     * inner subscription joins disposables, so all of them stop when the view model is cleared.
     */
    private fun login() {
        loginUseCase.login(
            username = state.value!!.email,
            password = state.value!!.password
        )
                .applySchedulers()
                .subscribeBy {
                    provider.appUseCase.setUserAnonymous(false)
                        .subscribeBy {
                            provider.appUseCase.isSingleCountryAvailable()
                                .subscribeBy {
                                    // When more than one country is available, the user is sent to
                                    // country selection and the region update, form reset and home
                                    // navigation are skipped.
                                    if (!it) {
                                        provider.router.openCountry(true)
                                        return@subscribeBy
                                    }

                                    provider.customerUseCase
                                        .updateCustomerRegion(
                                            region = "UAE"
                                        )
                                        .subscribeBy {
                                            // The form is reset only after the region update
                                            // succeeds, right before home opens.
                                            resetState(state)
                                            provider.router.openHome(true)
                                        }.addTo(disposables)
                                }.addTo(disposables)
                        }.addTo(disposables)
                }.addTo(disposables)
    }

    /**
     * The combined prefix and number are sent twice, as extPhone and as the address mobile. If the
     * state has no value, a default EnrollmentRequest is sent instead.
     */
    private fun buildEnrollmentRequest(): EnrollmentRequest {
        return state.value?.let {
            EnrollmentRequest(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    birthDate = it.birthday,
                    password = it.password,
                    gender = it.gender,
                    extPhone = "${it.prefix}${it.mobile}",
                    promoterIdentifierNo = it.promoterIdentifierNo,
                    address = Address(
                            email = it.email,
                            mobile = "${it.prefix}${it.mobile}"
                    ),
                    promotionCode = it.promoCode,
            )
        } ?: EnrollmentRequest()
    }

    /**
     * Clears any typed code and disables OTP submission, then repeats the plain enrollment call
     * with the current form data. Its result is not used.
     */
    override fun onResend() {
        state.resetValue {
            it.otpCode = ""
            it.otpRegistrationEnabled = false
        }

        enrollmentUseCase.enrollCustomer(
                request = buildEnrollmentRequest()
        )
                .ignoreErrors()
                .subscribeBy { }.addTo(disposables)
    }

    fun setGender(gender: Int) = state.repost {
        when {
            gender == 0 -> { it?.gender = "M"}
            else -> { it?.gender = "F" }
        }
    }

    /**
     * A finished code entry stores the code and enables the OTP submit.
     */
    override fun onPinComplete(otp: String) = state.reset {
        it?.otpCode = otp
        it?.otpRegistrationEnabled = true
    }

    /**
     * The passed phone number is stored as promoterIdentifierNo, which buildEnrollmentRequest
     * sends with the request.
     */
    fun setPhoneNumber(phoneNumber: String?) = state.reset {
        it?.promoterIdentifierNo = phoneNumber
    }

    /**
     * Writes its argument straight into otpRegistrationEnabled.
     */
    private fun setLoading(loading: Boolean) = state.reset {
        it?.otpRegistrationEnabled = loading
    }

    /**
     * On success the user is logged in. Server error codes are handled before ignoreErrors so each
     * can update the UI first.
     */
    fun enrollCustomer() {
        setLoading(false)

        enrollmentUseCase.enrollCustomer(
                request = buildEnrollmentRequest()
        )
                .doOnRetrofitError {
                    when (it.clmError?.error) {
                        "CUSTOMER_INVALID_AGE" -> {
                            // The server's own message becomes the birthday error. Picking a new
                            // date clears it again.
                            val message = it.clmError?.message

                            state.resetValue { state ->
                                state.birthdayError = message
                            }
                        }
                        "OTP_REQUIRED" -> {
                            // The server wants a code first: the OTP screen opens and any old code
                            // is cleared, so the user must type the new one.
                            provider.router.openRegisterOtp()

                            state.resetValue { state ->
                                state.otpCode = ""
                            }
                        }
                        else -> handleError(it)
                    }
                }
                .ignoreErrors()
                .subscribeBy {
                    login()
                }.addTo(disposables)
    }

    /**
     * Reads otpCode with !!, so the state must already hold a value. OTP submission is disabled at
     * the start and re-enabled only when the request completes.
     */
    fun enrollCustomerWithOtp() {
        setLoading(false)

        enrollmentUseCase.enrollCustomerWithOtp(
                otp = state.value!!.otpCode,
                request = buildEnrollmentRequest()
        )
                .doOnComplete { setLoading(true) }
                .doOnTechnicalError {
                    // Technical failures and every Retrofit error except an unverified code go to
                    // handleError.
                    handleError(it)
                }
                .doOnRetrofitError {
                    when (it.clmError?.error) {
                        "EXT_OTP_CANNOT_BE_VALIDATED" -> {
                            // A rejected code sets otpShowError so the code screen can show it and
                            // the user can retry without leaving.
                            state.resetValue { state ->
                                state.otpShowError = true
                            }
                        }
                        "TOKEN_EXPIRED" -> {
                            handleError(it)
                        }
                        else -> handleError(it)
                    }
                }
                .ignoreErrors()
                .subscribeBy { login() }.addTo(disposables)
    }

    fun openTerms() {
        provider.router.openTerms()
    }
}
