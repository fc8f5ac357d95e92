/*
 * Shows coupons in a two-column grid that refreshes whenever the shared filter selection changes.
 * The filter view model is shared through the activity with the filters screen. Each selection it
 * emits is passed to ListCouponsViewModel.searchCoupons, and the state that method posts is diffed
 * into the adapter and also toggles the empty view. Toolbar taps, menu taps and coupon taps go to
 * the view model for navigation. The empty-state button resets the filters.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupons.listing

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.decoration.SpacingItemDecoration
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.CouponFiltersViewModel
import com.talronor.clm.mobile.enoc.yes.ui.home.items.CouponItem
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import kotlinx.android.synthetic.main.fragment_list_coupons.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListCouponsFragment : BaseFragment<ListCouponsViewModel>() {
    override val viewModel: ListCouponsViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_list_coupons

    /**
     * Activity-scoped, so changes made on the filters screen reach the filters observer in
     * onViewCreated.
     */
    private val filterViewModel: CouponFiltersViewModel by sharedViewModel()
    private val glide: Glider by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val couponsAdapter = FastItemAdapter<CouponItem>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_list_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        setupClickListeners()

        observeLiveData(viewModel.coupons) {
            // Diffing against the current items with CouponDiffCallback updates only changed cells
            // instead of replacing the whole list.
            FastAdapterDiffUtil.set(
                couponsAdapter.itemAdapter,
                it.data.map { CouponItem(it, true, glide, 1) },
                CouponItem.CouponDiffCallback()
            )
            // A null showEmpty leaves the empty view's visibility unchanged.
            if(it.showEmpty != null) listCouponsEmpty.setVisible(it.showEmpty)
        }

        // LiveData also delivers its current value when observation starts, so a selection already
        // held triggers a search as soon as the view is created.
        observeLiveData(filterViewModel.filters) {
            viewModel.searchCoupons(it)
        }
    }

    private fun setupToolbar() {
        listCouponsToolbar.apply {
            setupToolbar(this)
            setNavigationOnClickListener {
                firebaseAnalytics.logEvent("coupons_back_action", null)
                viewModel.navigateBack()
            }
            setHasOptionsMenu(true)
            // The item id is not checked, so any menu item opens the filters screen; returning
            // true marks the click handled.
            setOnMenuItemClickListener {
                viewModel.openFilters()
                return@setOnMenuItemClickListener true
            }
        }
    }

    private fun setupRecyclerView() {
        listCouponsRecycler.apply {
            // Two columns; the spacing decoration below is given the same 2.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = couponsAdapter
            addItemDecoration(SpacingItemDecoration(requireContext(), 2))
        }
    }

    private fun setupClickListeners() {
        // A tapped coupon's code goes to the view model, which opens that coupon through the
        // router.
        couponsAdapter.onClickListener = { _, _, item, _ ->
            viewModel.useCouponCode(item.coupon.code)
            true
        }

        listCouponsEmptyButton.setOnClickListener {
            firebaseAnalytics.logEvent("coupons_see_all", null)
            // Does not search itself; any reload comes only through the filters observer in
            // onViewCreated.
            filterViewModel.resetFilters()
        }
    }

    override fun onDestroyView() {
        // couponsAdapter is a field that survives the view, so it is detached here to stop it
        // holding on to the destroyed RecyclerView.
        listCouponsRecycler.adapter = null
        super.onDestroyView()
    }

companion object {
        fun newInstance(): ListCouponsFragment = ListCouponsFragment()
    }
}
