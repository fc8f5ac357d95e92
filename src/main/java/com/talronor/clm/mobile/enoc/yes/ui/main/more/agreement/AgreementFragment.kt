/*
 * The fragment reads one boolean argument and uses it to pick three things: the toolbar title, the
 * name of the analytics event logged on back, and which document the view model loads.
 * policySections then fills the title and the body, the same way the About page does. The observer
 * is registered before the load is started.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.more.agreement

import android.os.Bundle
import android.view.View
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.util.TextFormatter
import kotlinx.android.synthetic.main.fragment_agreement.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The terms and conditions (isTerms) or the privacy policy, from the content server: each section's
 * header and text.
 */
class AgreementFragment : BaseFragment<LegalViewModel>() {

    override val viewModel: LegalViewModel by viewModel()

    override val layoutId = R.layout.fragment_agreement

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    /**
     * The flag is read from the arguments every time it is used. A fragment built without
     * newInstance has no arguments, so it falls back to false and shows the privacy policy.
     */
    private val isTerms: Boolean
        get() = arguments?.getBoolean(ARG_IS_TERMS) ?: false

    companion object {
        private const val ARG_IS_TERMS = "agreement_is_terms"

        /**
         * Call this to set the flag. Fragment arguments outlive recreation, so a restored fragment
         * still knows which document it shows.
         */
        fun newInstance(isTerms: Boolean): AgreementFragment {
            return AgreementFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_IS_TERMS, isTerms) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(agreementToolbar)
        setToolbarTitle(getString(if (isTerms) R.string.more_terms else R.string.more_privacy))
        agreementToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent(if (isTerms) "tnc_back_action" else "privacy_back_action", null)
            viewModel.navigateBack()
        }
        // A null list leaves both labels empty. Otherwise the first section's header is the title,
        // and every section's content is joined with "<br><br>" before TextFormatter formats it.
        observeLiveData(viewModel.policySections) { sections ->
            agreementTitleLabel.text = sections?.firstOrNull()?.header.orEmpty()
            agreementContentLabel.text = TextFormatter.format(sections.orEmpty().joinToString("<br><br>") { it.content })
        }
        // The load starts on every view creation, so the document is fetched again each time this
        // view is rebuilt, such as on return from the back stack.
        if (isTerms) viewModel.loadTerms() else viewModel.loadPolicy()
    }
}
