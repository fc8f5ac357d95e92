/*
 * Hosts the app's single container screen. It ties the injected fragment navigator and router to
 * the activity lifecycle, sends incoming intents to a deep-link view model, and shows view-model
 * messages in one snackbar. In onCreate the navigator is attached before the router, which
 * receives it, and the view model starts listening before the launch intent is handled. Relaunch
 * intents go through the same handleIntent path. An AppUpdateHandler created in onCreate is then
 * driven from onResume, onActivityResult and onDestroy, and deleteAccount chains a remote deletion
 * with local clears.
 */
package com.talronor.clm.mobile.enoc.yes.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.deeplink.DeepLinkDestination
import com.talronor.clm.mobile.enoc.yes.repository.FirebaseUseCase
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerUseCase
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginUseCase
import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersUseCase
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionUseCase
import com.enoc.yesrewards.R
import com.facebook.applinks.AppLinkData
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.distribute.Distribute
import com.microsoft.appcenter.distribute.UpdateTrack
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    // region LAZY VARIABLES
    private val navigator: FragmentNavigator by inject()
    private val router: Navigator by inject()
    private val viewModel: DeepLinkViewModel by viewModel()
    /**
     * Built on first use, which is inside the messageState observer and therefore after
     * setContentView. With an indefinite duration it stays visible until a state with showMessage
     * false dismisses it.
     */
    private val snackbar by lazy { Snackbar.make(findViewById<FrameLayout>(ViewIds.container), "", BaseTransientBottomBar.LENGTH_INDEFINITE) }
    /**
     * Assigned in onCreate; onResume, onActivityResult and onDestroy all use it, so they depend on
     * onCreate having run first.
     */
    private lateinit var appUpdateUtils: AppUpdateHandler
    //endregion

    //region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navigator.attachActivity(this)
        appUpdateUtils = AppUpdateHandler(this, findViewById<FrameLayout>(ViewIds.container))
        appUpdateUtils.initialize()
        router.attach(this, navigator)
        viewModel.listenLink()

        intent.let {
            handleIntent(it)
        }

        observeState()

        Distribute.setUpdateTrack(UpdateTrack.PRIVATE)
        // isEnabled returns a future and get() blocks until it resolves, so start runs only when
        // App Center reports itself disabled.
        if (AppCenter.isEnabled().get() == false) {
            AppCenter.start(
                application,
                "<APP_CENTER_APP_SECRET>",
                Distribute::class.java
            )

        }
        AppLinkData.fetchDeferredAppLinkData(applicationContext
        ) { }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from an update prompt.
        appUpdateUtils.checkForUpdate()
    }


    override fun onPause() {
        super.onPause()
        navigator.pause()
    }


    override fun onPostResume() {
        super.onPostResume()
        // Navigator resumes after onPostResume rather than in onResume, which is once fragments
        // have been resumed as well.
        navigator.resume()
    }


    override fun onDestroy() {
        super.onDestroy()
        navigator.reset()
        router.clear()
        appUpdateUtils.stopListening()
    }


    override fun onBackPressed() {
        // super is not called, so the default finish-on-back never happens and the navigator alone
        // decides what back does.
        navigator.navigateBack()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored. setIntent is never called, so getIntent still returns the
        // launch intent.
        intent?.let {
            handleIntent(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the update handler can react to the result of a flow it started.
        appUpdateUtils.onActivityResult(requestCode, resultCode, data)
    }
    // endregion

    private fun handleIntent(intent: Intent) {

        if (intent.scheme == "yesapp" && intent.data?.host == "invite-friends") {
            viewModel.onLinkReceived(DeepLinkDestination.INVITE_FRIEND.uri.toString())
            return
        }


        // A notification link goes straight to the router as a Uri and never reaches the view
        // model.
        if (intent.getStringExtra("notification_ref_link") != null) { // someone opened notification
            val url = intent.getStringExtra("notification_ref_link")!!

            val uri = Uri.parse(url)

            router.openLink(uri)
        } else { // someone opened link
            // The lookup is asynchronous and ends in one of the two listeners. A result that has a
            // link is passed to the view model, while no result, no link or a failure calls
            // clearSession.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    if (pendingDynamicLinkData != null && pendingDynamicLinkData.link != null) {
                        viewModel.onLinkReceived((pendingDynamicLinkData.link as Uri).toString())
                    } else {
                        viewModel.clearSession()
                    }
                }
                .addOnFailureListener {
                    viewModel.clearSession()
                }
        }


    }

    //region VIEW STATE
    private fun observeState() {
        // Bound to this activity's lifecycle, so updates arrive only while it is at least started.
        viewModel.messageState.observe(this, Observer {
            if (it.showMessage) {
                snackbar.setText(it.message)
                snackbar.show()
            } else {
                snackbar.dismiss()
            }
        })
    }


    fun showMessage(message: String) {
        // The message is pushed into the view model. It reaches the screen only through the
        // messageState observed above.
        viewModel.messageProcessor.onNext(message)
    }
    //endregion

    @SuppressLint("CheckResult")
    fun deleteAccount() {
        // Each step starts only after the previous one completes; a failed remote deletion still
        // lets the local clears run, and an error in a clear skips the later ones. Both callbacks
        // are empty and the subscription is not kept, so the caller gets no result.
        get<FirebaseUseCase>().deleteUser()
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .andThen(
                get<CustomerUseCase>().clear()
            )
            .andThen(
                get<LoginUseCase>().clear()
            )
            .andThen(
                get<OffersUseCase>().clear()
            )
            .andThen(
                get<CharityUseCase>().clear()
            )
            .andThen(
                get<TransactionUseCase>().clear()
            )
            .andThen(
                get<CouponUseCase>().clear()
            )
            .subscribeBy(
                onError = { },
                onComplete = { }
            )
    }


    companion object

}
