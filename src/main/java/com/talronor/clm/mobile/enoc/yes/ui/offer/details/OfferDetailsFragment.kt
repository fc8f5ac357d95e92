/*
 * Shows one offer's details. onCreate reads the offer code from the fragment arguments, which
 * newInstance fills, and asks the view model to load it before any view exists. onViewCreated sets
 * up the toolbar and both lists, then observes stateLiveData; every emitted state rewrites the
 * labels, the images and the partner and similar offer lists. contentSelected is shared between
 * view creation and that observer so the analytics view event is sent once per created view.
 * onDestroyView detaches the adapters and clears both image targets.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offer.details

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.util.DateFormats
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.createVerticalOpacityGradientTransformation
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.decoration.DividerDecorations
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.ui.home.items.OfferItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.enoc.yesrewards.R
import kotlinx.android.synthetic.main.fragment_offer.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferDetailsFragment : BaseFragment<PartnerOffersViewModel>() {

    override val viewModel: PartnerOffersViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_offer

    private val glide: Glider by inject()

    /**
     * The adapters are fragment fields, so they outlive each view; clearRecyclers detaches them
     * from the old recyclers in onDestroyView.
     */
    private val partnerAdapter = FastItemAdapter<OfferItem>()
    private val similarAdapter = FastItemAdapter<OfferItem>()

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    /**
     * Reset in onViewCreated and set by the observer after the first state with a non-empty title,
     * so a recreated view logs the event again.
     */
    private var contentSelected = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclers()

        contentSelected = false

        (offerStampBig.parent as ConstraintLayout).visibility = View.GONE

        // The coupon label and list are hidden here and nothing in this fragment shows them again.
        offerCouponLabel.visibility = View.GONE
        offerCouponRecycler.visibility = View.GONE

        observeLiveData(viewModel.stateLiveData) {
            offerSpecialGroup.setVisible(it.isSpecial)
            // INVISIBLE rather than GONE keeps the label's space in the layout when there is no
            // expiry.
            if (it.expiration != null) {
                offerTimeLabel.visibility = View.VISIBLE
                offerTimeLabel.text = resources.getString(R.string.generic_expiry, it.expiration?.format(DateFormats.EXPIRY_DATE) ?: "")
            } else {
                offerTimeLabel.visibility = View.INVISIBLE
            }
            offerTitleLabel.text = it.title
            offerDescriptionTextLabel.setText(it.description)

            // Similar offers are shown or hidden before the privilege check below, which may hide
            // the section again.
            if (it.showSimilarOffers) {
                showSimilarOffers(it)
            } else hideSimilarSection()

            offerPartnerLabel.text = it.partner
            if (it.showPartnerOffers) {
                showPartnerOffers(it)
            } else hidePartnerSection()

            // Runs only once a title is present, so an empty initial state leaves the buttons
            // untouched; for yesPrivileges offers it overrides an earlier showSimilarOffers by
            // hiding the similar section.
            if (it.title.isNotEmpty()) {
                if (it.yesPrivileges) {
                    offerShareButton.hide()
                    offerPartnerButton.visibility = View.GONE
                    hideSimilarSection()
                } else {
                    offerShareButton.show()
                    offerPartnerButton.visibility = View.VISIBLE
                }
            }

            // Both option lambdas set the same error drawable and vertical opacity gradient
            // transformation.
            glide.load(it.background, offerBackgroundImage, {
                it.error(R.drawable.drawable_error_background)
                    .transform(createVerticalOpacityGradientTransformation(requireContext(), R.color.opacity_100))
            }, {
                it.error(R.drawable.drawable_error_background)
                    .transform(createVerticalOpacityGradientTransformation(requireContext(), R.color.opacity_100))
            })
            glide.load(it.partnerIconUrl, partnerItemIcon) { it.copyClone() }

            // the offer view is reported only once per created view, as soon as its title is known
            if (!contentSelected && !viewModel.stateLiveData.value?.title.isNullOrEmpty()) {
                val param = Bundle()
                param.putString(FirebaseAnalytics.Param.ITEM_ID, viewModel.offerCode)
                param.putString(FirebaseAnalytics.Param.ITEM_NAME, viewModel.stateLiveData.value?.title)
                param.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "offer")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, param)
                contentSelected = true
            }
        }

        bindItemClicks()
    }

    private fun hidePartnerSection() {
        offerMoreFromPartnerLabel.visibility = View.GONE
        offerPartnerRecycler.visibility = View.GONE
    }

    private fun hideSimilarSection() {
        offerMoreSimiliarOffersLabel.visibility = View.GONE
        offerSimilarRecycler.visibility = View.GONE
        offerDivider.visibility = View.INVISIBLE
    }

    /**
     * One divider decoration instance is shared by both recyclers; the recyclers are new on each
     * view creation, so decorations are not stacked.
     */
    private fun setupRecyclers() {
        val offerDecoration = DividerDecorations.factory.getMediumDivider(requireContext())
        offerPartnerRecycler.adapter = partnerAdapter
        offerPartnerRecycler.addItemDecoration(offerDecoration)
        offerSimilarRecycler.adapter = similarAdapter
        offerSimilarRecycler.addItemDecoration(offerDecoration)
    }

    private fun setupToolbar() {
        setupToolbar(offerToolbar)
        // The title is cleared so the toolbar shows no title text.
        setToolbarTitle(null)
        offerToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent("offer_details_back_action", null)
            viewModel.navigateBack()
        }
        offerShareButton.setOnClickListener {
            firebaseAnalytics.logEvent("offer_details_share", null)
            viewModel.share()
        }
    }

    private fun clearRecyclers() {
        offerPartnerRecycler.adapter = null
        offerSimilarRecycler.adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument yields an empty code, which loadOffer still receives.
        viewModel.offerCode = arguments?.getString("b_offer_id") ?: ""
        viewModel.loadOffer()
    }

    private fun bindItemClicks() {
        // Both lists open the tapped offer by its model code; returning true marks the click as
        // handled.
        similarAdapter.onClickListener = { _, _, item, _ ->
            viewModel.openOffer(item.model.code)
            true
        }
        partnerAdapter.onClickListener = { _, _, item, _ ->
            viewModel.openOffer(item.model.code)
            true
        }
        offerPartnerLayout.setOnClickListener {
            firebaseAnalytics.logEvent("offer_details_more_offers", null)
            viewModel.openPartner()
        }
    }

    /**
     * The parameter named it is shadowed inside map, where it is each partner offer being wrapped
     * into an OfferItem.
     */
    private fun showPartnerOffers(it: OfferState) {
        offerMoreFromPartnerLabel.visibility = View.VISIBLE
        offerPartnerRecycler.visibility = View.VISIBLE
        offerMoreFromPartnerLabel.text = requireContext().getString(R.string.offer_more_from, it.partner)
        // The trailing lambda gives applySimpleDiff each item's modelId as its key, so repeated
        // states update the adapter rather than rebuilding it.
        partnerAdapter.applySimpleDiff(it.partnerOffers.map {
            OfferItem(OfferItem.OfferModel.FACTORY.create(it), glide, 0)
        }) { it.model.modelId }
    }

    private fun showSimilarOffers(it: OfferState) {
        offerMoreSimiliarOffersLabel.visibility = View.VISIBLE
        offerSimilarRecycler.visibility = View.VISIBLE
        offerDivider.visibility = View.VISIBLE
        // Unlike the partner section, this also shows the divider, which hideSimilarSection makes
        // INVISIBLE.
        similarAdapter.applySimpleDiff(it.similarOffers.map {
            OfferItem(OfferItem.OfferModel.FACTORY.create(it), glide, 0)
        }) { it.model.modelId }
    }

    /**
     * Adapters are detached before super.onDestroyView, while the synthetic view references still
     * resolve; the image loads are cleared afterwards.
     */
    override fun onDestroyView() {
        clearRecyclers()
        super.onDestroyView()
        glide.clear(offerBackgroundImage)
        glide.clear(partnerItemIcon)
    }

    companion object {

        /**
         * Stores the code under "b_offer_id", the same key onCreate reads back.
         */
        fun newInstance(offerCode: String): OfferDetailsFragment {
            val fragment = OfferDetailsFragment()
            val arguments = Bundle()
            arguments.putString("b_offer_id", offerCode)
            fragment.arguments = arguments
            return fragment
        }
    }

}
