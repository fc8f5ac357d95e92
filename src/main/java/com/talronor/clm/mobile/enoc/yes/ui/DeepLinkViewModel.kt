package com.talronor.clm.mobile.enoc.yes.ui

import android.net.Uri
import androidx.lifecycle.n
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase
import com.talronor.clm.mobile.enoc.yes.util.DeepLinkType
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import h.d.a.h_2
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.Duration
import java.util.concurrent.TimeUnit

class DeepLinkViewModel(
    private val tokenUseCase: TokenUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    /**
     * End of the last reserved message slot, in epoch milliseconds; 0 means no slot is taken yet,
     * so the first message takes the zero-wait branch.
     */
    private var nextAllowedTime: Long = 0
    private var lastMessageTime: h_2? = null

    val messageState = n<MessageState>()
    val messageProcessor = PublishProcessor.create<String>()

    init {
        val messageDisp = messageProcessor
            // the same message again is dropped while the previous one is still recent
            .distinctUntilChanged { s1, s2 ->
                if (s1.equals(s2) && lastMessageTime != null && Duration.between(lastMessageTime, h_2.o()).a() <= 10) {
                    true
                } else {
                    lastMessageTime = h_2.o()
                    false
                }
            }
            // each message waits for the next free slot, slots lie 3 seconds apart
            .b {
                // Example with delay 3000: a message at 1000 sets the slot end to 4000 and waits
                // 0. One at 2000 moves it to 7000 and waits 5000. One at 2500 moves it to 10000
                // and waits 7500.
                val currentTime = System.currentTimeMillis()
                // Once the clock has passed the reserved slot end, the queue is empty and spacing
                // starts over from now.
                if (nextAllowedTime < currentTime) {
                    nextAllowedTime = (currentTime + delay)
                    Flowable.just(it).a(0L, TimeUnit.MILLISECONDS)
                } else {
                    nextAllowedTime += delay
                    Flowable.just(it).a(nextAllowedTime - currentTime, TimeUnit.MILLISECONDS)
                }
            }
            .a(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                messageState.b(MessageState(message = it, hasMessage = true))
                Single.just(1).a(2500L, TimeUnit.MILLISECONDS)
                    .a(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = {
                        messageState.b(MessageState(hasMessage = false))
                    })
            })

        messageDisp.addTo(disposables)

        // The single-country flag is true only for exactly one region and is rewritten on every
        // emission.
        val regionsDispose = provider.dictionaryUseCase.getRegions()
            .subscribeBy(onNext = { regions ->
                provider.appUseCase.setIsSingleCountryAvailable(regions.values.size == 1)
                    .subscribeBy()
                    .addTo(disposables)
            })
        regionsDispose.addTo(disposables)
    }

    fun onLinkReceived(link: String) {
        provider.appUseCase.isAppRunningFirstTime()
            .subscribeBy(onSuccess = { isFirstTime ->
                if (isFirstTime) {
                    // On first run the start screen opens first. The link is handled only when
                    // this chain completes, so its screen lands on top of the start screen.
                    Completable.fromCallable {
                        provider.router.openStartScreen()
                    }.a(4L, TimeUnit.SECONDS)
                        .a(AndroidSchedulers.mainThread())
                        .subscribeBy(onComplete = { handleDeepLink(link) })
                        .addTo(disposables)

                } else {
                    handleDeepLink(link)
                }
            }).addTo(disposables)
    }

    private fun handleDeepLink(link: String) {
        // Text after the last '/', query string included: "a/b/42?x=1" gives "42?x=1". A trailing
        // '/' gives "".
        val id = link.split("/").last()
        // Null when the link has no such parameter.
        val refNo = Uri.parse(link).getQueryParameter("promoterIdentifierNo")

        // A user counts as enrolled only when the access token is not blank.
        val isEnrolled = tokenUseCase.getAccessToken().isNotBlank()
        // The anonymous flag is stored before any navigation happens.
        provider.appUseCase.setUserAnonymous(!isEnrolled)
            .subscribeBy(onComplete = {
                when {
                    // Checks use contains and run in order, so the first match wins when one path
                    // contains another.
                    link.contains(DeepLinkType.DONATE.path) -> provider.router.navigateTo(
                        FlowBackstack.donation(!isEnrolled, id)
                    )
                    link.contains(DeepLinkType.OFFER.path) -> provider.router.navigateTo(
                        FlowBackstack.offer(!isEnrolled, id)
                    )
                    link.contains(DeepLinkType.COUPON.path) -> provider.router.navigateTo(
                        FlowBackstack.coupon(
                            !isEnrolled,
                            id
                        )
                    )
                    link.contains(DeepLinkType.MY_COUPON.path) -> provider.router.navigateTo(
                        FlowBackstack.myCoupon(id)
                    )
                    link.contains(DeepLinkType.INVITE_FRIEND.path) -> provider.router.navigateTo(
                        FlowBackstack.inviteFriend()
                    )
                    // refNo is passed on only for users who are not enrolled.
                    link.contains(DeepLinkType.ENROLLMENT.path) -> provider.router.navigateTo(
                        if (isEnrolled) FlowBackstack.enrollmentWhenLoggedIn() else FlowBackstack.enrollment(refNo)
                    )
                    else -> clearSession()
                }
            }).addTo(disposables)


    }

    fun clearSession() {
        provider.router.clearSession()
    }

    companion object {
        /**
         * Spacing between message slots, in milliseconds.
         */
        private const val delay = 3000L
    }
}
