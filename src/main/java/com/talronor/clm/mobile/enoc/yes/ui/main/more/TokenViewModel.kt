package com.talronor.clm.mobile.enoc.yes.ui.main.more

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.util.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.util.base.resetValue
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

    override fun observeState() {
        super.observeState()
        // This subscription lasts until destroyDisposable is cleared. The two below last only as
        // long as stateDisposable.
        provider.appUseCase.isSingleCountryAvailable()
                .subscribeBy { isAvailable ->
                    stateLiveData.resetValue { state ->
                        state.isSingleCountryAvailable = isAvailable
                    }
                }
                .addTo(destroyDisposable)

        provider.appUseCase.isUserAnonymous()
                .subscribeBy { isAnonymous ->
                    stateLiveData.resetValue { state ->
                        state.isUserLoggedIn = !isAnonymous
                    }
                }
                .addTo(stateDisposable)

        provider.appUseCase.hasUserUnreadMessages()
                .subscribeBy { hasUnread ->
                    stateLiveData.resetValue { state ->
                        state.isNotificationVisible = hasUnread
                    }
                }
                .addTo(stateDisposable)
    }

    fun openMyCards() {
        provider.router.openMyCards()
    }

    fun openProfile() {
        provider.router.openProfile()
    }

    fun openHelp() {
        provider.router.openHelp()
    }

    fun openOffers() {
        provider.router.openOffers()
    }

    fun openPoints() {
        provider.router.openPoints()
    }

    fun openPrivacy() {
        provider.router.openPrivacyPolicy(isFirst = true)
    }

    fun openRewards() {
        provider.router.openRewards()
    }

    fun loadInviteFriend() {
        cmsUseCase.getInviteFriend()
                .observeOnMain()
                .subscribeBy {
                    // Each emission replaces the whole list. Calling loadInviteFriend again adds
                    // another subscription.
                    inviteSections.value = it.content
                }
                .addTo(destroyDisposable)
    }

    fun logout() {
        // doAfterTerminate runs logoutHandle whether revocation completes or fails, so the local
        // logout does not wait on server success. It does not run if the subscription is disposed
        // first.
        tokenUseCase.revokeToken()
                .observeOnMain()
                .doAfterTerminate { logoutHandle() }
                .subscribe()
                .addTo(destroyDisposable)
    }


    fun openNotifications() {
        provider.router.openNotifications()
    }

    fun openSettings() {
        provider.router.openSettings()
    }

    fun openTerms() {
        provider.router.openTerms()
    }

    fun openSupport() {
        provider.router.openSupport()
    }

}
