/*
 * Drives the change-password screen. The three input processors store the latest field texts, and
 * each update recomputes whether saving is allowed and which error to show. The password rule and
 * its message are fetched once at construction, and they replace the defaults when they arrive.
 * submitChange sends the old and new passwords and navigates back on success.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changepassword.fragment

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.doOnClientError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.me.password.PasswordChangeUseCase
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo

class PasswordChangeViewModel(
        provider: AppDependencies,
        private val passwordChangeUseCase: PasswordChangeUseCase
) : BaseViewModel(provider) {

    val state = mutableLiveDataOf { ChangePasswordState() }

    /**
     * The screen emits each edit of a field here, and bindInputs consumes every emission.
     */
    val oldPasswordEvents: PublishProcessor<String> = PublishProcessor.create()
    val newPasswordEvents: PublishProcessor<String> = PublishProcessor.create()
    val confirmPasswordEvents: PublishProcessor<String> = PublishProcessor.create()

    private var oldPassword = ""
    private var newPassword = ""
    private var confirmPassword = ""
    // Accepts any password with a non-blank character until the policy has been loaded
    private var passwordPolicy = ".*\\S.*".toRegex()
    /**
     * Shown as the error while the new password fails the rule; it stays empty until the policy
     * loads.
     */
    private var policyMessage = ""

    init {
        bindInputs()

        val dict = provider.dictionaryUseCase
        // Errors are swallowed, so a failed lookup leaves the default rule and the empty message
        // in place.
        dict.getPasswordPolicy().ignoreErrors()
                .subscribe { policy ->
                    passwordPolicy = policy.rule.toRegex()
                    policyMessage = policy.message
                }.addTo(disposables)
    }

    private fun updateState() {
        state.repost {
            // For example, old "a" with new and confirm both "abc1" matching the rule enables
            // saving; a differing confirmation or an empty old password disables it.
            it?.saveButtonEnabled =
                    oldPassword.isNotEmpty() &&
                    newPassword == confirmPassword &&
                    newPassword.matches(passwordPolicy)

            // The error depends only on the new password, so a mismatching confirmation produces
            // no message here.
            it?.error = if (newPassword.matches(passwordPolicy)) {
                null
            } else {
                policyMessage
            }
        }
    }

    private fun bindInputs() {
        oldPasswordEvents.subscribe {
            oldPassword = it
            updateState()
        }.addTo(disposables)

        newPasswordEvents.subscribe {
            newPassword = it
            updateState()
        }.addTo(disposables)

        confirmPasswordEvents.subscribe {
            confirmPassword = it
            updateState()
        }.addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Leaves the stored state with saving disabled as the model is cleared.
        state.reset {
            it?.saveButtonEnabled = false
        }
    }

    fun submitChange() {
        passwordChangeUseCase.changePassword(oldPassword, newPassword)
                .doOnClientError {
                    state.resetValue { state ->
                        state.error = it.clmError?.message
                    }
                }
                .trackLoading().ignoreErrors()
                .subscribe {
                    dependencies.router.goBack()
                }.addTo(disposables)
    }
}
