/*
 * Sets up the toolbar and a back action that logs an analytics event before asking the view model
 * to go back. Each value of aboutSections then rewrites both labels, so the page shows whatever
 * sections arrived last.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.more.about

import android.os.Bundle
import android.view.View
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.util.TextFormatter
import kotlinx.android.synthetic.main.fragment_about.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The programme's About page from the content server: the first section's header as the title and
 * every section's text below it.
 */
class AboutFragment : BaseFragment<AboutViewModel>() {

    /**
     * The view model comes from Koin's viewModel delegate, so it is created on first use.
     */
    override val viewModel: AboutViewModel by viewModel()

    override val layoutId = R.layout.fragment_about

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    companion object {
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(aboutToolbar)
        setToolbarTitle(getString(R.string.more_about))
        aboutToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent("about_back_action", null)
            viewModel.navigateBack()
        }
        // A null list gives an empty title and an empty body. The sections' contents are joined
        // into one markup string for TextFormatter, so sections with contents A and B become
        // "A<br><br>B", a blank line apart.
        observeLiveData(viewModel.aboutSections) { sections ->
            aboutTitleLabel.text = sections?.firstOrNull()?.header.orEmpty()
            aboutTextLabel.text = TextFormatter.format(sections.orEmpty().joinToString("<br><br>") { it.content })
        }
    }
}
