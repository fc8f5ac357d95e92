/*
 * Connects the welcome screen's three buttons to CountrySelectViewModel, and each logs its
 * analytics event before calling the view model. The skip button's visibility follows countryLive.
 */
package com.talronor.clm.mobile.enoc.yes.ui.enrollment.welcome

import android.os.Bundle
import android.view.View
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import kotlinx.android.synthetic.main.fragment_welcome.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Log in, register, or (when the programme allows it) go on as a guest.
 */
class WelcomeFragment : BaseFragment<CountrySelectViewModel>() {

    override val viewModel: CountrySelectViewModel by viewModel()

    override val layoutId = R.layout.fragment_welcome

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    companion object {
        fun newInstance(): WelcomeFragment {
            return WelcomeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        welcomeLoginButton.setOnClickListener {
            firebaseAnalytics.logEvent("welcome_login", null)
            // The login button's tap goes to resetOffers, not to a method named for logging in.
            viewModel.resetOffers()
        }
        welcomeRegisterButton.setOnClickListener {
            firebaseAnalytics.logEvent("welcome_register", null)
            viewModel.openRegistration()
        }
        welcomeSkipButton.setOnClickListener {
            firebaseAnalytics.logEvent("welcome_skip", null)
            // setAnonymous handles going on as a guest; the button can only be tapped while
            // countryLive keeps it visible.
            viewModel.setAnonymous()
        }
        // The guest button shows only once the dictionary says guests may skip logging in.
        observeLiveData(viewModel.countryLive) {
            // Comparing with true hides the button for both false and null, so it stays hidden
            // until a value arrives.
            welcomeSkipButton.setVisible(it == true)
        }
    }
}
