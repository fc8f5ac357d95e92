package com.talronor.clm.mobile.enoc.yes.ui.enrollment.splash

import com.enoc.yesrewards.R
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The start screen: the logo, while TokenCheckViewModel decides (after a second) between the tour,
 * the member home and the welcome screen.
 */
class SplashFragment : BaseFragment<TokenCheckViewModel>() {

    override val viewModel: TokenCheckViewModel by viewModel()

    override val layoutId = R.layout.fragment_splash

    companion object {
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }
}
