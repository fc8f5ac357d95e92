/*
 * Shows one partner's detail screen. The partner code travels in the fragment arguments and is
 * handed to PartnerDetailViewModel in onCreate. Each state emission then fills in the title,
 * description, section visibility, offer and coupon lists and two images. Item taps and the back
 * arrow go to the view model, and the two "more" buttons also tell the shared filter view models
 * which partner to preselect. Adapters are attached to the recyclers when the view is created and
 * detached in onDestroyView.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers.partner

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.createVerticalOpacityGradientTransformation
import com.talronor.clm.mobile.enoc.yes.decoration.SpacingItemDecoration
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.CouponFiltersViewModel
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.FiltersPresenter
import com.talronor.clm.mobile.enoc.yes.ui.home.items.CouponItem
import com.talronor.clm.mobile.enoc.yes.ui.home.items.OfferItem
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PartnerFragment : BaseFragment<PartnerDetailViewModel>() {

    override val layoutId: Int = R.layout.fragment_partner
    override val viewModel: PartnerDetailViewModel by viewModel()
    private val glide: Glider by inject()

    /**
     * Both are activity-scoped through sharedViewModel, so a partner selected here is still set on
     * the screen that the "more" buttons lead to.
     */
    private val moreCoupons: CouponFiltersViewModel by sharedViewModel()
    private val moreOffers: FiltersPresenter by sharedViewModel()

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    /**
     * The adapters live as long as the fragment rather than its view, so they survive view
     * recreation and are detached from the recyclers in clearRecyclerViews.
     */
    private val offersAdapter = FastItemAdapter<OfferItem>()
    private val couponsAdapter = FastItemAdapter<CouponItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty partner code rather than null, so newInstance is the
        // way to supply a real one.
        viewModel.partnerCode = arguments?.getString(ARG_PARTNER_CODE).orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(ViewIds.offersPartnerToolbar)

        setupToolbar(toolbar)
        // The visible heading comes from the title label filled on each state update, not from the
        // toolbar title.
        setToolbarTitle(null)

        setupRecyclerViews()
        bindClickListeners()

        with(toolbar) {
            setNavigationOnClickListener {
                firebaseAnalytics.logEvent("offers_by_partner_back_action", null)
                viewModel.goBack()
            }
        }

        observeLiveData(viewModel.state) { state ->
            requireView().findViewById<TextView>(ViewIds.offersPartnerTitleLabel).text = state.title
            requireView().findViewById<TextView>(ViewIds.offersPartnerDescriptionLabel).text = state.description

            requireView().findViewById<Group>(ViewIds.offersOffersGroup).setVisible(state.showOffers)
            requireView().findViewById<Group>(ViewIds.offersCouponGroup).setVisible(state.showCoupons)

            // Each emission rebuilds every item, and the trailing lambda gives the key (modelId)
            // that applySimpleDiff matches old and new items by.
            offersAdapter.applySimpleDiff(state.offers.map { OfferItem(OfferItem.OfferModel.FACTORY.create(it), glide) }) { it.model.modelId }
            // Coupons are matched by coupon.id, while taps open them by coupon.code.
            couponsAdapter.applySimpleDiff(state.coupons.map { CouponItem(it, true, glide) }) { it.coupon.id }

            requireView().findViewById<ImageView>(ViewIds.offersPartnerBackgroundImage).let { background ->
                glide.load(state.background, background) {
                    // If the background fails to load, the error drawable is shown. The vertical
                    // opacity gradient transformation is applied to the loaded image.
                    it.error(R.drawable.drawable_error_background).transform(
                        createVerticalOpacityGradientTransformation(context)
                    )
                }
            }

            requireView().findViewById<ImageView>(ViewIds.partnerItemIcon).let { icon ->
                glide.load(state.imageUrl, icon)
            }
        }
    }

    override fun onDestroyView() {
        // The adapters are detached while the view still exists, because the fragment keeps them
        // after its views are gone.
        clearRecyclerViews()
        super.onDestroyView()
        // Clears Glide loads on both images that the state observer fills.
        requireView().findViewById<ImageView>(ViewIds.offersPartnerBackgroundImage).let(glide::clear)
        requireView().findViewById<ImageView>(ViewIds.partnerItemIcon).let(glide::clear)
    }

    private fun setupRecyclerViews() {
        view?.run {
            findViewById<RecyclerView>(ViewIds.offersOffersRecycler).adapter = offersAdapter

            findViewById<RecyclerView>(ViewIds.offersCouponRecycler).apply {
                // The grid uses two columns, and the spacing decoration receives SPAN_COUNT, which
                // is also 2, so the two values must change together.
                layoutManager = GridLayoutManager(context, 2)
                adapter = couponsAdapter
                addItemDecoration(SpacingItemDecoration(this@PartnerFragment.context, SPAN_COUNT))
            }
        }
    }

    private fun clearRecyclerViews() {
        view?.run {
            findViewById<RecyclerView>(ViewIds.offersOffersRecycler).adapter = null
            findViewById<RecyclerView>(ViewIds.offersCouponRecycler).adapter = null
        }
    }

    private fun bindClickListeners() {
        requireView().run {
            findViewById<TextView>(ViewIds.offersMoreOffersButton).setOnClickListener {
                firebaseAnalytics.logEvent("offers_by_partner_show_all", null)
                viewModel.showMoreOffers()
                // The view model is told to show more offers first, then the shared presenter
                // selects this fragment's partner code.
                moreOffers.selectPartnerByCode(viewModel.partnerCode)
            }
            findViewById<TextView>(ViewIds.offersMoreCouponsButton).setOnClickListener {
                viewModel.showMoreCoupons()
                moreCoupons.selectPartnerByCode(viewModel.partnerCode)
            }
            // Returning true marks the click as consumed by this listener.
            offersAdapter.onClickListener = { _, _, item: OfferItem, _ ->
                viewModel.openCode(item.model.code)
                true
            }
            couponsAdapter.onClickListener = { _, _, item: CouponItem, _ ->
                viewModel.openCoupon(item.coupon.code)
                true
            }
        }
    }

    companion object {
        private const val ARG_PARTNER_CODE = "partnercode"
        private const val SPAN_COUNT = 2

        /**
         * Builds the fragment with the partner code in its arguments, which onCreate reads back
         * into the view model.
         */
        fun newInstance(partnerCode: String): PartnerFragment {
            return PartnerFragment().apply {
                arguments = Bundle().also { args ->
                    args.putString(ARG_PARTNER_CODE, partnerCode)
                }
            }
        }
    }
}
