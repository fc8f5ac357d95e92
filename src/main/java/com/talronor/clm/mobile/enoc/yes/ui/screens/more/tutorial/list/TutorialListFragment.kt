/*
 * Turns the view model's tag and title pairs into list rows and passes a tapped row's tag back to
 * the view model to open it, logging an analytics event first. The adapter belongs to the
 * fragment, so it is filled on each onViewCreated and detached in onDestroyView.
 */
package com.talronor.clm.mobile.enoc.yes.ui.screens.more.tutorial.list

import android.os.Bundle
import android.view.View
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_tutorial_list.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The list of tutorials (More menu); a tap opens that tutorial's steps.
 */
class TutorialListFragment : BaseFragment<TutorialListViewModel>() {

    companion object {
        fun newInstance(): TutorialListFragment = TutorialListFragment()
    }

    override val viewModel: TutorialListViewModel by viewModel()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override val layoutId: Int = R.layout.fragment_tutorial_list

    private val adapter = FastItemAdapter<TutorialItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(tutorialListToolbar)
        tutorialListToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent("tutorials_back_action", null)
            viewModel.navigateBack()
        }

        tutorialListRecycler.adapter = adapter
        // Each pair gives the tag first and the title resource second; set replaces the rows, so a
        // recreated view does not list the tutorials twice.
        adapter.set(viewModel.tutorials.map { (tag, title) -> TutorialItem(tag, title) })
        // The event name includes the tag, so each tutorial logs its own event; returning true
        // marks the click as handled.
        adapter.onClickListener = { _, _, item, _ ->
            firebaseAnalytics.logEvent("tutorials_select_${item.tutorialTag}", null)
            viewModel.openTutorial(item.tutorialTag)
            true
        }
    }

    override fun onDestroyView() {
        // The adapter is a field and outlives the view; detaching it lets the old list go.
        tutorialListRecycler.adapter = null
        super.onDestroyView()
    }
}
