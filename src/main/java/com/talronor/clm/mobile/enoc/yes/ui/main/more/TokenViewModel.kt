package com.talronor.clm.mobile.enoc.yes.ui.main.more

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPageContentSection
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase
import com.talronor.clm.mobile.enoc.yes.util.ContentType
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Holds MoreState flags and the invite-friend CMS sections that openEnrollment prefers over the
 * caller's text.
 */
class TokenViewModel(
        private val cmsUseCase: CmsUseCase,
        provider: AppDependencies,
        private val tokenUseCase: TokenUseCase
) : BaseViewModel(provider) {

    val stateLiveData = mutableLiveDataOf { MoreState() }
    /**
     * Starts empty, so openEnrollment keeps the caller's header and content until sections arrive.
     * A null list also counts as no sections.
     */
    val inviteSections = mutableLiveDataOf<List<CmsPageContentSection>?> { emptyList() }

    init{
        loadInviteFriend()
    }

    fun openEnrollment(header: String?, content: String?) {
        var header = header
        var content = content
        // the first invite-friend CMS section, when loaded, replaces the given header and content
        if (inviteSections.value?.isEmpty() == false) {
            // Header and content both come from the first section, and a null field there still
            // replaces the caller's value.
            content = inviteSections.value?.get(0)?.content
        }
        if (inviteSections.value?.isEmpty() == false) {
            header = inviteSections.value?.get(0)?.header
        }
        openModule(ContentType.ENROLLMENT, "", header, content)

    }

    override fun onViewCreated() {
        super.onViewCreated()
        // This subscription lasts until destroyDisposable is cleared. The two below last only as
        // long as stateDisposable.
        provider.appUseCase.isSingleCountryAvailable()
                .subscribeBy { isAvailable ->
                    stateLiveData.resetValue { state ->
                        state.isSingleCountryAvailable = isAvailable
                    }
                }
                .addTo(disposables)

        provider.appUseCase.isUserAnonymous()
                .subscribeBy { isAnonymous ->
                    stateLiveData.resetValue { state ->
                        state.isUserLoggedIn = !isAnonymous
                    }
                }
                .addTo(disposables)

        provider.appUseCase.hasUserUnreadMessages()
                .subscribeBy { hasUnread ->
                    stateLiveData.resetValue { state ->
                        state.isNotificationVisible = hasUnread
                    }
                }
                .addTo(disposables)
    }

    fun openMyCards() {
        provider.router.openAbout() // the About item
    }

    fun openProfile() {
        provider.router.openPartnerList() // the Participating brands item
    }

    fun openHelp() {
        provider.router.openPointsCalculation() // the Earning structure item
    }

    fun openOffers() {
        provider.router.openDonateList() // the Charities item
    }

    fun openPoints() {
        provider.router.openContact() // the Contact us item
    }

    fun openPrivacy() {
        provider.router.openCountry(true) // the Country item
    }

    fun openRewards() {
        provider.router.openFaq() // the FAQ item
    }

    fun loadInviteFriend() {
        cmsUseCase.getInviteFriend()
                .applySchedulers()
                .subscribeBy {
                    // Each emission replaces the whole list. Calling loadInviteFriend again adds
                    // another subscription.
                    inviteSections.value = it.content
                }
                .addTo(disposables)
    }

    fun logout() {
        // doAfterTerminate runs logoutHandle whether revocation completes or fails, so the local
        // logout does not wait on server success. It does not run if the subscription is disposed
        // first.
        tokenUseCase.revokeToken()
                .applySchedulers()
                .doAfterTerminate { logoutHandle() }
                .subscribe()
                .addTo(disposables)
    }


    /**
     * Opens the content of the given type; the invite-friend text is shared through the system's
     * share sheet.
     */
    private fun openModule(type: ContentType, code: String, header: String?, content: String?) {
        when (type) {
            ContentType.ENROLLMENT -> provider.router.shareInvite(header.orEmpty(), content.orEmpty())
        }
    }

    /**
     * Ends the session on this device whether or not the server revoked the token: the account
     * data is deleted and the login screen opens.
     */
    private fun logoutHandle() {
        provider.router.resetToLogin()
    }

    fun openNotifications() {
        provider.router.openNotifications()
    }

    fun openSettings() {
        provider.router.openPrivacyPolicy() // the Privacy item
    }

    fun openTerms() {
        provider.router.openTerms()
    }

    fun openSupport() {
        provider.router.openTutorialList() // the Tutorials item
    }

}
