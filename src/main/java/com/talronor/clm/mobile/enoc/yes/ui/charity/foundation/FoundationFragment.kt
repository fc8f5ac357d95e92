/*
 * Shows one foundation's screen by observing the shared view model's state and rebinding the
 * title, description, background and icon images and the active campaign list on every emission.
 * Tapping a campaign passes its code to the view model, which opens the donate screen. The
 * toolbar's back button logs an analytics event before navigating back. The adapter belongs to the
 * fragment and is detached when the view is destroyed.
 */
package com.talronor.clm.mobile.enoc.yes.ui.charity.foundation

import android.os.Bundle
import android.view.View
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.createVerticalOpacityGradientTransformation
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.ui.home.items.OfferItem
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.fragment_foundation.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FoundationFragment: BaseFragment<FoundationViewModel>() {

    /**
     * Taken from the host activity rather than created for this fragment, so state that
     * loadFoundation fills before this screen opens is the state observed here.
     */
    override val viewModel: FoundationViewModel by sharedViewModel()
    override val layoutId = R.layout.fragment_foundation
    private val glide: Glider by inject()
    private val adapter = FastItemAdapter<OfferItem>()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    companion object {

        fun newInstance() = FoundationFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        foundationToolbar.run {
            setupToolbar(this)
            setToolbarTitle(null)
            setNavigationOnClickListener {
                firebaseAnalytics.logEvent("foundation_back_action", null)
                viewModel.navigateBack()
            }
        }

        foundationRecycler.adapter = adapter

        // Returning true marks the click as handled; only the item's model code reaches the view
        // model.
        adapter.onClickListener = { _, _, item, _ ->
            viewModel.selectCharity(item.model.code)
            true
        }

        observeLiveData(viewModel.state) { viewState ->
            foundationTitleLabel.text = viewState.title
            foundationDescriptionLabel.text = viewState.description

            glide.load(viewState.background, foundationBackgroundImage) { requestBuilder ->
                requestBuilder
                    .error(R.drawable.drawable_error_background)
                    .transform(createVerticalOpacityGradientTransformation(requireContext()))
            }

            glide.load(viewState.smallImage, partnerItemIcon)

            // Items are matched by modelId, so a campaign whose id is unchanged between emissions
            // is treated as the same row.
            adapter.applySimpleDiff(viewState.activeCampaigns.map { mapper ->
                OfferItem(OfferItem.OfferModel.FACTORY.fromCharity(mapper), glide)
            }) { it.model.modelId}
        }
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment and outlives the view, so it is detached
        // before the view is torn down.
        foundationRecycler.adapter = null
        super.onDestroyView()
        glide.clear(foundationBackgroundImage)
        glide.clear(partnerItemIcon)
    }
}
