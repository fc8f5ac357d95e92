package com.talronor.clm.mobile.enoc.yes.ui.enrollment.tour

import android.os.Bundle
import android.view.View
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_tour.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown on the first run only (the view model records the run): what the programme offers, then on
 * to the welcome screen or straight to the registration.
 */
class TourFragment : BaseFragment<FirstRunViewModel>() {

    override val viewModel: FirstRunViewModel by viewModel()

    override val layoutId = R.layout.fragment_tour

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    companion object {
        fun newInstance(): TourFragment {
            return TourFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tourNextButton.setOnClickListener {
            firebaseAnalytics.logEvent("tour_continue", null)
            // FirstRunViewModel.goToMain opens the welcome screen.
            viewModel.goToMain()
        }
        tourTutorialsButton.setOnClickListener {
            firebaseAnalytics.logEvent("tour_register", null)
            // FirstRunViewModel.goToWelcome opens the registration.
            viewModel.goToWelcome()
        }
    }
}
