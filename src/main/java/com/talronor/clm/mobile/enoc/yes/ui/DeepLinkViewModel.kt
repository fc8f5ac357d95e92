/*
 * Routes incoming deep links to app screens and paces short on-screen messages through a queue.
 * Links pushed through onLinkReceived reach the router only after listenLink has subscribed; each
 * one first checks whether this is the app's first run, which delays handling behind the splash
 * screen. Messages pushed into messageProcessor are thinned of quick repeats, spaced 3 seconds
 * apart and shown through messageState for 2.5 seconds. The init block also records whether
 * exactly one region exists, and every subscription is tied to the base model's disposables.
 */
package com.talronor.clm.mobile.enoc.yes.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase
import com.talronor.clm.mobile.enoc.yes.util.DeepLinkType
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import java.util.concurrent.TimeUnit

class DeepLinkViewModel(
    private val tokenUseCase: TokenUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    /**
     * Epoch milliseconds at which the latest reserved message slot ends. 0 means no slot has been
     * taken yet.
     */
    private var nextAllowedTime: Long = 0
    /**
     * Time of the last message the repeat filter let through. It stays null until a second message
     * arrives, because the comparer only runs from then on.
     */
    private var lastMessageTime: LocalDateTime? = null

    /**
     * Holds the message currently shown. An empty MessageState means nothing is shown.
     */
    val messageState = MutableLiveData<MessageState>()
    val messageProcessor = PublishProcessor.create<String>()
    private val linkProcessor = PublishProcessor.create<String>()
    private var linkListener: Disposable? = null
    /** FlowBackstack's builders (Kotlin reads FlowBackstack.Companion as the nested class, so the instance is typed). */
    private val flows: FlowBackstack.Companion = FlowBackstack.Companion

    init {
        val messageDisp = messageProcessor
            // the same message again is dropped while the previous one is still recent
            .distinctUntilChanged { s1, s2 ->
                if (s1.equals(s2) && lastMessageTime != null && Duration.between(lastMessageTime, LocalDateTime.now()).seconds <= 10) {
                    true
                } else {
                    lastMessageTime = LocalDateTime.now()
                    false
                }
            }
            // each message waits for the next free slot, slots lie 3 seconds apart
            .flatMap {
                // Example with delay 3000: a message at 1000 sets the slot end to 4000 and waits
                // 0. One at 2000 moves it to 7000 and waits 2000. One at 2500 moves it to 10000
                // and waits 4500.
                val currentTime = System.currentTimeMillis()
                // The last slot has already ended, so the message goes out at once and opens a
                // fresh slot.
                if (nextAllowedTime < currentTime) {
                    nextAllowedTime = (currentTime + delay)
                    Flowable.just(it).delay(0L, TimeUnit.MILLISECONDS)
                } else {
                    nextAllowedTime += delay
                    // The message waits until the end of the previously reserved slot, which is
                    // the new nextAllowedTime minus one delay.
                    Flowable.just(it).delay(nextAllowedTime - delay - currentTime, TimeUnit.MILLISECONDS)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                messageState.setValue(MessageState(true, it))
                Single.just(1).delay(2500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = {
                        messageState.setValue(MessageState())
                    })
            })

        messageDisp.addTo(disposables)

        // A single-country flag is stored each time the regions emit. It is true only when the map
        // holds exactly one value.
        val regionsDispose = provider.dictionaryUseCase.getRegions()
            .subscribeBy(onNext = { regions ->
                provider.appUseCase.setIsSingleCountryAvailable(regions.values.size == 1)
                    .subscribeBy()
                    .addTo(disposables)
            })
        regionsDispose.addTo(disposables)
    }

    private fun handleLink(link: String) {
        // On the first run the splash opens at once, and after 4 seconds the link is handled on
        // the main thread. Otherwise it is handled straight away.
        provider.appUseCase.isAppRunningFirstTime()
            .subscribeBy(onSuccess = { isFirstTime ->
                if (isFirstTime) {
                    Completable.fromCallable {
                        provider.router.openSplash()
                    }.delay(4L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onComplete = { handleDeepLink(link) })
                        .addTo(disposables)

                } else {
                    handleDeepLink(link)
                }
            }).addTo(disposables)
    }

    /**
     * Starts handing the links passed to onLinkReceived on to their screens. Links that arrive
     * before this call are dropped, and a second call keeps the first listener.
     */
    fun listenLink() {
        if (linkListener != null) return
        linkListener = linkProcessor
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { handleLink(it) })
            .addTo(disposables)
    }

    fun onLinkReceived(link: String) = linkProcessor.onNext(link)

    private fun handleDeepLink(link: String) {
        // id is the text after the last slash. For example, "a/offer/42" gives "42".
        val id = link.split("/").last()
        // refNo is null when the link has no such query parameter.
        val refNo = Uri.parse(link).getQueryParameter("promoterIdentifierNo")

        // The user counts as enrolled when a non-blank access token is stored. The anonymous flag
        // is saved before routing, and the stack is chosen only after that completes.
        val isEnrolled = tokenUseCase.getAccessToken().isNotBlank()
        provider.appUseCase.setUserAnonymous(!isEnrolled)
            .subscribeBy(onComplete = {
                when {
                    // The cases are checked in order, so the first type whose path appears
                    // anywhere in the link decides the screen. A link that matches none of them
                    // goes back to the splash.
                    link.contains(DeepLinkType.DONATE.path) -> provider.router.applyStack(
                        flows.createDonation(!isEnrolled, id)
                    )
                    link.contains(DeepLinkType.OFFER.path) -> provider.router.applyStack(
                        flows.createOffer(!isEnrolled, id)
                    )
                    link.contains(DeepLinkType.COUPON.path) -> provider.router.applyStack(
                        flows.createCouponFlow(
                            !isEnrolled,
                            id
                        )
                    )
                    link.contains(DeepLinkType.MY_COUPON.path) -> provider.router.applyStack(
                        flows.createCouponFromHome(id)
                    )
                    link.contains(DeepLinkType.INVITE_FRIEND.path) -> provider.router.applyStack(
                        flows.createMore()
                    )
                    link.contains(DeepLinkType.ENROLLMENT.path) -> provider.router.applyStack(
                        if (isEnrolled) flows.createHome() else flows.createRegistration(refNo)
                    )
                    else -> clearSession()
                }
            }).addTo(disposables)


    }

    fun clearSession() {
        provider.router.openSplash()
    }

    companion object {
        /**
         * Spacing, in milliseconds, between message slots in the init pipeline.
         */
        private const val delay = 3000L
    }
}
