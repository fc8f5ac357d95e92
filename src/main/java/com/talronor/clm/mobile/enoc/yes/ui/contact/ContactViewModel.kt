/*
 * Backs a contact form by copying text from five input processors into private fields and the form
 * state, and rechecking after each change whether sending is allowed. The constructor loads the
 * subjects, a helpdesk number and an email pattern. load() resets the form, checks whether the
 * user is anonymous and, for a signed-in user, fills the email from the customer record.
 * sendMessage() builds a request from the stored fields and marks the form as sent when it
 * completes. Requests started by load() are held in their own disposable set, so a reload can drop
 * them without touching the rest.
 */
package com.talronor.clm.mobile.enoc.yes.ui.contact

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.doOnRetrofitError
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.repository.contact.ContactRequest
import com.talronor.clm.mobile.enoc.yes.repository.contact.ContactUseCase
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Dictionary
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ContactViewModel(provider: AppDependencies, private val contactUseCase: ContactUseCase) : BaseViewModel(provider) {

    val formState : MutableLiveData<ContactState> = mutableLiveDataOf(FormStateFactory)
    val sendEnabled : MutableLiveData<ContactButtonState> = mutableLiveDataOf(SendButtonStateFactory)

    val nameInput: PublishProcessor<String> = PublishProcessor.create()
    val emailInput: PublishProcessor<String> = PublishProcessor.create()
    val subjectInput: PublishProcessor<String> = PublishProcessor.create()
    val phoneInput: PublishProcessor<String> = PublishProcessor.create()
    val messageInput: PublishProcessor<String> = PublishProcessor.create()

    /**
     * Kept so that sendMessage can turn the chosen subject text into its code; it is null until
     * the subjects arrive.
     */
    private var dictionary: Dictionary? = null
    private var name = ""
    private var email = ""
    private var subject = ""
    private var phone = ""
    /**
     * The default matches any text with at least one non-whitespace character. It is replaced by
     * the pattern from getEmailRegex once that arrives.
     */
    private var emailRegex = Regex(".*\\S.*")

    /**
     * Set by messageInput to whether its whole text matches emailRegex; sending stays disabled
     * while this is false.
     */
    private var userAnonymous = false

    // The requests of the last load, dropped when the form loads again.
    private val loadDisposables = CompositeDisposable()

    init {
        provider.dictionaryUseCase.getContactSubjects()
                .trackLoading()
                .ignoreErrors()
                .subscribeBy(
                        onNext = {
                            dictionary = it
                            formState.repost { state ->
                                state?.subjects = it.values
                            }
                        }
                ).addTo(disposables)

        provider.dictionaryUseCase.getHelpdeskServiceNumber()
                .trackLoading()
                .ignoreErrors()
                .subscribeBy(
                        onNext = {
                            formState.repost { state ->
                                state?.helpDeskPhoneNumber = it
                            }
                        }
                ).addTo(disposables)

        provider.dictionaryUseCase.getEmailRegex()
                .trackLoading()
                .ignoreErrors()
                .subscribeBy(
                        onNext = {
                            emailRegex = Regex(it)
                        }
                ).addTo(disposables)

        // Bound in init so that every processor has a subscriber before any view pushes text,
        // because a PublishProcessor does not replay earlier values.
        bindInputs()
    }

    fun load() {
        // Disposing first stops a customer request from an earlier load from writing into the form
        // after this load starts.
        loadDisposables.clear()
        subject = ""
        phone = ""
        formState.value?.email = ""

        // For a signed-in user this fetches the customer and hides the name fields, so
        // hideFirstAndLastName is the inverse of the anonymous flag.
        provider.appUseCase.isUserAnonymous()
                .ignoreErrors()
                .subscribeBy(
                        onSuccess = {
                            if(!it) loadCustomer()
                            formState.repost { state ->
                                state?.hideFirstAndLastName = !it
                            }
                        }
                ).addTo(loadDisposables)

        sendEnabled.reset(DisableSendAction::disableSend)
    }


    override fun loadCustomer() {
        provider.customerUseCase.getCustomer()
                .doOnRetrofitError { err ->
                    if(err.status == 401) {
                        // A 401 from the customer request clears the email in the form state.
                        formState.repost(ClearFormAction::apply)
                    }
                }
                .ignoreErrors()
                .subscribeBy(
                        onNext = {
                            formState.repost { state ->
                                state?.email = it.email
                            }
                        }
                ).addTo(loadDisposables)
    }

    fun sendMessage() {
        // Throws if the form state or its email is null. This local email shadows the field, so
        // the request gets the emailInput field second and the form state's email third.
        val email = formState.value?.email!!
        // A subject equal to an entry's value yields that entry's code. The result is empty if the
        // dictionary has not loaded or nothing matches.
        val subjectString = dictionary?.values?.find { it.value == subject }?.code ?: ""
        val request = ContactRequest(name, this.email, email, subjectString, phone)
        // Added to disposables rather than loadDisposables, so a reload does not drop a send in
        // progress.
        contactUseCase.sendMessage(request)
                .trackLoading()
                .doOnComplete {
                    formState.repost(MarkCompletedAction::apply)
                }
                .subscribe()
                .addTo(disposables)
    }

    private fun updateSendEnabled() {
        // The two name fields are only required while they are shown
        val anonymous = formState.value?.hideFirstAndLastName == true
        // With the names hidden, a non-empty subject and phone, and userAnonymous true, this gives
        // true even when name and email are empty. With the names shown, name and email must also
        // be non-empty.
        val enabled = userAnonymous && subject.isNotEmpty() && phone.isNotEmpty() && (
                name.isNotEmpty() || anonymous
            ) && (
                email.isNotEmpty() || anonymous
            )
            sendEnabled.repost { it?.sendEnabled = enabled }
    }

    override fun onCleared() {
        super.onCleared()
        // loadDisposables is separate from the base set, so it has to be cleared here.
        loadDisposables.clear()
    }

    private fun bindInputs() {
        nameInput.subscribeBy(
                onNext = {
                    name = it
                    updateSendEnabled()
                }
        ).addTo(disposables)

        emailInput.subscribeBy(
                onNext = {
                    email = it
                    updateSendEnabled()
                }
        ).addTo(disposables)

        subjectInput.subscribeBy(
                onNext = {
                    subject = it
                    updateSendEnabled()
                }
        ).addTo(disposables)

        phoneInput.subscribeBy(
                onNext = {
                    phone = it
                    updateSendEnabled()
                }
        ).addTo(disposables)

        // The message text is written into the form state's email and tested against emailRegex
        // before the send flag is rechecked.
        messageInput.subscribeBy(
                onNext = {
                    formState.repost { state ->
                        state?.email = it
                    }
                    userAnonymous = emailRegex.matches(it)
                    updateSendEnabled()
                }
        ).addTo(disposables)
    }
}
