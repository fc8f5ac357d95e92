/*
 * Shows the detail screen for one stamp card. onCreate copies the card code from the arguments
 * into the view model. onViewCreated then moves the partner button into the description, wires the
 * toolbar, recyclers and clicks, and observes the view model's state. Each state emission rebinds
 * the whole screen: text, stamp progress, images, coupons and the partner section, and it re-hides
 * the parts this screen never uses. onDestroyView detaches the adapters before the superclass call
 * and clears two image loads after it.
 */
package com.talronor.clm.mobile.enoc.yes.ui.stamp.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.createVerticalOpacityGradientTransformation
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.decoration.DividerDecorations
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.ui.home.items.CouponItem
import com.talronor.clm.mobile.enoc.yes.ui.home.items.OfferItem
import com.talronor.clm.mobile.enoc.yes.widget.ExpendableTextView
import com.enoc.yesrewards.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StampOfferFragment : BaseFragment<StampCardViewModel>() {

    override val layoutId = R.layout.fragment_offer

    override val viewModel: StampCardViewModel by viewModel()
    private val glide: Glider by inject()

    private val partnerAdapter = FastItemAdapter<OfferItem>()
    private val couponAdapter = FastItemAdapter<CouponItem>()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    /**
     * Makes the select_content analytics event fire once per created view. It is reset in
     * onViewCreated, so a recreated view logs the event again.
     */
    private var loggedSelect: Boolean = false

    companion object {
        /**
         * The stamp code is stored under "b_stamp_id", and onCreate reads the same key back, so
         * the two strings must stay equal.
         */
        fun newInstance(stampCode: String) = StampOfferFragment().apply {
            arguments = Bundle().also {
                it.putString("b_stamp_id", stampCode)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveButtonIntoDescription()
        setupToolbar()
        setupRecyclers()

        loggedSelect = false
        // The block runs again on every state emission, so every view it touches is set explicitly
        // each time rather than relying on earlier values.
        observeLiveData(viewModel.state) {
            requireView().findViewById<Group>(ViewIds.offerSpecialGroup).setVisible(false)
            requireView().findViewById<TextView>(ViewIds.offerTimeLabel).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(ViewIds.offerTitleLabel).text = it.title
            requireView().findViewById<ExpendableTextView>(ViewIds.offerDescriptionTextLabel).setText(
                it.description)
            // An empty coupon list hides both the coupon label and the coupon recycler; otherwise
            // showCoupons reveals them and diffs the new items in.
            if (it.stampCoupons.isEmpty()) hideCoupons(it) else showCoupons(it)

            // Negative counters are clamped to zero for both the bar and the label: counterValue
            // -2 with counterLimit 10 shows an empty bar and "0/10".
            requireView().findViewById<ProgressBar>(ViewIds.itemStampBigProgress).progress =
                kotlin.math.max(it.counterValue.toInt(), 0)
            requireView().findViewById<ProgressBar>(ViewIds.itemStampBigProgress).max =
                it.counterLimit.toInt()
            requireView().findViewById<TextView>(ViewIds.itemStampBigLabel).text =
                "${kotlin.math.max(it.counterValue.toInt(), 0)}/${it.counterLimit}"

            // Both builder lambdas passed here apply the same error drawable and vertical opacity
            // gradient, and the same background URL is loaded again into the large background
            // image below.
            glide.load(
                it.background,
                requireView().findViewById<CircleImageView>(ViewIds.itemStampBigImage),
                { builder ->
                    builder.error(R.drawable.drawable_error_background)
                        .transform(requireContext().createVerticalOpacityGradientTransformation(R.color.opacity_100))
                },
                { builder ->
                    builder.error(R.drawable.drawable_error_background)
                        .transform(requireContext().createVerticalOpacityGradientTransformation(R.color.opacity_100))
                }
            )
            requireView().findViewById<TextView>(ViewIds.offerPartnerLabel).text = it.partner

            // The partner section is shown only when showPartnerOffers is true, with its label
            // filled from the partner name.
            if (it.showPartnerOffers) showPartnerSection(it) else hidePartnerSection()
            // The share button and the similar-offers views are hidden on every emission; this
            // screen never shows them.
            requireView().findViewById<FloatingActionButton>(ViewIds.offerShareButton).hide()
            requireView().findViewById<TextView>(ViewIds.offerMoreSimiliarOffersLabel).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.offerSimilarRecycler).visibility =
                View.GONE
            glide.load(
                it.background,
                requireView().findViewById<ImageView>(ViewIds.offerBackgroundImage),
                { builder ->
                    builder.error(R.drawable.drawable_error_background)
                        .transform(requireContext().createVerticalOpacityGradientTransformation(R.color.opacity_100))
                },
                { builder ->
                    builder.error(R.drawable.drawable_error_background)
                        .transform(requireContext().createVerticalOpacityGradientTransformation(R.color.opacity_100))
                }
            )
            glide.load(
                it.partnerIconUrl,
                requireView().findViewById<ImageView>(ViewIds.partnerItemIcon)
            ) { builder -> builder.copyClone() }
            // The check reads the view model's current state rather than the lambda argument. A
            // null or empty title skips logging and leaves loggedSelect false, so a later emission
            // that has a title still logs once.
            if (!loggedSelect && !viewModel.state.value?.title.isNullOrEmpty()) {
                val params = Bundle()
                // ITEM_ID is the card code that onCreate took from the fragment arguments.
                params.putString(FirebaseAnalytics.Param.ITEM_ID, viewModel.cardCode )
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, viewModel.state.value?.title)
                params.putString(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    "offer"
                )
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
                loggedSelect = true
            }

        }

        setupPartnerClick()
    }

    // The partner button is detached from its layout and handed to the expandable description.
    private fun moveButtonIntoDescription() {
        // The button must be removed from its current parent first, because an Android view can
        // have only one parent.
        val partnerButton = requireView().findViewById<LinearLayout>(ViewIds.offerPartnerButton)
        (partnerButton.parent as ViewGroup)
            .removeView(partnerButton)
        requireView().findViewById<ExpendableTextView>(ViewIds.offerDescriptionTextLabel)
            .setExpandableContainerView(partnerButton)
    }

    private fun hideCoupons(state: StampState) {
        requireView().findViewById<TextView>(ViewIds.offerCouponLabel).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.offerCouponRecycler).visibility = View.GONE
    }

    private fun hidePartnerSection() {
        requireView().findViewById<TextView>(ViewIds.offerMoreFromPartnerLabel).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.offerPartnerRecycler).visibility =
            View.GONE
    }

    /**
     * Besides making the label and recycler visible, it sets the label text by formatting
     * offer_more_from with the partner name.
     */
    private fun showPartnerSection(state: StampState) {
        requireView().findViewById<TextView>(ViewIds.offerMoreFromPartnerLabel).visibility =
            View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.offerPartnerRecycler).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.offerMoreFromPartnerLabel).text =
            requireContext().getString(R.string.offer_more_from, state.partner)
    }

    private fun showCoupons(state: StampState) {
        requireView().findViewById<TextView>(ViewIds.offerCouponLabel).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.offerCouponRecycler).visibility =
            View.VISIBLE
        // Each stamp coupon becomes a CouponItem that carries the current counter value. The
        // selector gives the coupon id as each item's identity for the diff.
        couponAdapter.applySimpleDiff(
            state.stampCoupons.map {
                CouponItem(
                    it.mapToCoupon(), true,
                    glide, state.counterValue.toInt()
                )
            },
            selector = { offer -> offer.coupon.id }
        )
    }


    /**
     * The adapters are detached while the view hierarchy is still intact. The Glide loads for the
     * background and partner icon are cleared after the superclass call.
     */
    override fun onDestroyView() {
        clearAdapters()
        super.onDestroyView()
        glide.clear(requireView().findViewById<ImageView>(ViewIds.offerBackgroundImage))
        glide.clear(requireView().findViewById<ImageView>(ViewIds.partnerItemIcon))
    }

    /**
     * The adapters are fragment fields and outlive the view, so setting each recycler's adapter to
     * null drops the link to the old RecyclerView. The similar-offers recycler never receives an
     * adapter in this class; setting it to null is a no-op.
     */
    private fun clearAdapters() {
        requireView().findViewById<RecyclerView>(ViewIds.offerPartnerRecycler).adapter = null
        requireView().findViewById<RecyclerView>(ViewIds.offerSimilarRecycler).adapter = null
        requireView().findViewById<RecyclerView>(ViewIds.offerCouponRecycler).adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the card code as an empty string rather than null.
        viewModel.cardCode = arguments?.getString("b_stamp_id") ?: ""
    }


    /**
     * One divider decoration instance is shared by both recyclers. This method runs once per
     * created view, on fresh recyclers, so decorations do not pile up.
     */
    private fun setupRecyclers() {
        val dividerDecoration =
            DividerDecorations.factory.getLargeDivider(requireContext())

        requireView().findViewById<RecyclerView>(ViewIds.offerPartnerRecycler).adapter =
            partnerAdapter
        requireView().findViewById<RecyclerView>(ViewIds.offerPartnerRecycler)
            .addItemDecoration(dividerDecoration)

        requireView().findViewById<RecyclerView>(ViewIds.offerCouponRecycler).adapter =
            couponAdapter

        requireView().findViewById<RecyclerView>(ViewIds.offerCouponRecycler)
            .addItemDecoration(dividerDecoration)
    }


    private fun setupPartnerClick() {
        // A partner offer click opens that stamp by its model code. Returning true marks the click
        // as consumed.
        partnerAdapter.onClickListener = { _, _, item, _ ->
            viewModel.openStamp(item.model.code)
            true
        }
        // A tap on the partner layout logs its analytics event before asking the view model to
        // open the selected stamp.
        requireView().findViewById<LinearLayout>(ViewIds.offerPartnerLayout).setOnClickListener {
            firebaseAnalytics.logEvent("stamp_details_more_stamps", null)
            viewModel.openSelectedStamp()
        }
    }

    /**
     * The toolbar is handed to the base class with a null title. Its back arrow logs an analytics
     * event and then asks the view model to navigate back.
     */
    private fun setupToolbar() {
        setupToolbar(requireView().findViewById(ViewIds.offerToolbar))
        setToolbarTitle(null)
        requireView().findViewById<Toolbar>(ViewIds.offerToolbar)
            .setNavigationOnClickListener {
                firebaseAnalytics.logEvent("stamp_details_back_action", null)
                viewModel.navigateBack()
            }

    }

}
