/*
 * Shows the customer's active coupons in a two-column grid, or an empty-state layout when there
 * are none. Each list the view model publishes is diffed into the adapter, and the grid is then
 * scrolled back to the first item seen when scrolling last stopped. When scrolling stops, the last
 * visible position goes to the view model, which decides whether to fetch another page. Taps on
 * coupons, the toolbar back button and the redeem button are passed to the view model, and the two
 * buttons log an analytics event first.
 */
package com.talronor.clm.mobile.enoc.yes.ui.mycoupons

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.decoration.SpacingItemDecoration
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.ui.home.items.CouponItem
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import kotlinx.android.synthetic.main.fragment_my_coupons.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCouponsFragment : BaseFragment<MyCouponsViewModel>() {

    companion object {
        fun newInstance(): MyCouponsFragment = MyCouponsFragment()
    }

    override val viewModel: MyCouponsViewModel by viewModel()
    override val layoutId = R.layout.fragment_my_coupons

    private val glide: Glider by inject()

    private val couponsAdapter = FastItemAdapter<CouponItem>()
    private val firebaseAnalytics: FirebaseAnalytics by inject()
    /**
     * First visible grid position, recorded each time scrolling goes idle and restored after every
     * non-empty list update; it starts at 0, so the first update shows the top.
     */
    private var firstVisiblePosition = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        setupAdapterClicks()

        couponsRecycler.adapter = couponsAdapter
        // Both the span count and the decoration take 2. The casts in the scroll listener assume
        // this stays a GridLayoutManager and would throw otherwise.
        couponsRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        couponsRecycler.addItemDecoration(SpacingItemDecoration(requireContext(), 2))
        couponsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state is handled, so paging is checked once per scroll gesture
                // rather than on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisiblePosition = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    // The view model loads more only if this is the last loaded index. For
                    // example, with 10 coupons loaded and position 9 visible, it requests from
                    // position 10.
                    viewModel.loadCouponsFromPosition((recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition())
                }
            }
        })

        observeLiveData(viewModel.coupons){
            // While the state's coupon list is null, nothing in the UI is changed.
            it.coupons?.let {
                // Diffs the new items against the current ones with CouponDiffCallback and
                // dispatches only the changes; every item is built with false and the shared
                // Glider.
                FastAdapterDiffUtil.set(
                    couponsAdapter.itemAdapter,
                    it.map { CouponItem(it.mapToCoupon(), false, glide) },
                    CouponItem.CouponDiffCallback()
                )
                // Exactly one of the empty layout and the grid is visible.
                noCouponsLayout.setVisible(it.isEmpty())
                couponsRecycler.setVisible(it.isNotEmpty())

                if(it.isNotEmpty()) {
                    couponsRecycler.scrollToPosition(firstVisiblePosition)
                }
            }
        }
    }


    override fun onDestroyView() {
        // couponsAdapter is a fragment field that outlives the view, so the RecyclerView's
        // reference to it is cleared before the view is torn down.
        couponsRecycler.adapter = null
        super.onDestroyView()
    }

    private fun setupToolbar() {
        setupToolbar(myCouponsToolbar)
        myCouponsToolbar.setNavigationOnClickListener {
            // The event is logged before navigating back.
            firebaseAnalytics.logEvent("my_coupons_back_action", null)
            viewModel.navigateBack()
        }
    }

    private fun setupAdapterClicks() {
        // Returning true marks the click as consumed. The adapter position is passed on along with
        // the coupon code.
        couponsAdapter.onClickListener = { _, _, item, position ->
            viewModel.showCouponDetails(item.coupon.code, position)
            true
        }

        myCouponsRedeemButton.setOnClickListener {
            firebaseAnalytics.logEvent("my_coupons_go_to_offers", null)
            viewModel.goToOffers()
        }
    }
}
