/*
 * Holds the new-password form and submits it. The password and confirmation processors each update
 * one field of a shared PasswordNewState through bindState, then rerun the same validation over
 * both fields. A default rule needing one non-blank character is replaced by the server policy
 * once it loads. resetPassword sends the stored password with the given token, writes client
 * errors into the state, and goes back on success.
 */
package com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_new

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.doOnClientError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordUseCase
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_reset.viewmodel.PasswordNewState
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class PasswordNewViewModel(
    private val passwordUseCase: ResetPasswordUseCase,
    provider: AppDependencies) : BaseViewModel(provider) {

    val state = mutableLiveDataOf { PasswordNewState() }

    val passwordInput: PublishProcessor<String> = PublishProcessor.create()
    val confirmPasswordInput: PublishProcessor<String> = PublishProcessor.create()
    /**
     * Matches only strings with at least one non-whitespace character: "  " fails while " a "
     * passes, since matches tests the whole string.
     */
    private var passwordRegex = Regex(".*\\S.*")
    // Policy message shown when the password does not match the rule
    private var validPassword = ""

    init {
        bindState(passwordInput, state) { passwordState, password ->
            passwordState?.password = password
            applyState(passwordState)
        }
        bindState(confirmPasswordInput, state) { passwordState, password ->
            passwordState?.repeat = password
            applyState(passwordState)
        }
        // With errors ignored, a failed policy load leaves the default rule and message in place.
        provider.dictionaryUseCase.getPasswordPolicy()
                .ignoreErrors()
                .subscribeBy { policy ->
                    passwordRegex = Regex(policy.rule)
                    // A rule that arrives late does not revalidate the current state; it applies
                    // from the next input.
                    validPassword = policy.message
                }
                .addTo(disposables)
    }

    // Flags an error when the passwords differ or the password breaks the policy rule
    private fun applyState(passwordState: PasswordNewState?) {
        // Clears any earlier message first, including a server error, so a password that now
        // passes shows none.
        passwordState?.messageError = null
        val isValid = passwordRegex.matches(passwordState?.password.orEmpty())
        // A mismatch alone sets showError without a message: "abc1" against "abc" flags an error
        // while messageError stays null if the rule passes.
        passwordState?.showError = passwordState?.password != passwordState?.repeat || !isValid
        if (!isValid) {
            passwordState?.messageError = validPassword
        }
    }

    /**
     * Sends only the password field with the token; if the state is null, nothing is sent.
     */
    fun resetPassword(token: String) {
        state.value?.let { passwordState ->
            passwordUseCase.setNewPassword(token, passwordState.password)
                    .doOnClientError { throwable ->
                        state.resetValue { errorState ->
                            errorState.showError = true
                            errorState.messageError = throwable.clmError?.message
                        }
                    }
                    .trackLoading()
                    .subscribeBy { dependencies.router.goBack()
                    }
                    .addTo(disposables)
        }
    }
}
