/*
 * Shows a paged list of offers for the current filter selection. Filter changes from the shared
 * FiltersPresenter go to ListOffersViewModel.loadOffers, and its result comes back through
 * offersState. Each new result resets paging and shows the first 20 offers. More offers are added
 * 20 at a time when scrolling stops with the last shown item visible. Taps, back, the menu and the
 * empty-state button are passed on to the view models.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.FiltersPresenter
import com.talronor.clm.mobile.enoc.yes.ui.home.items.OfferItem
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import kotlinx.android.synthetic.main.fragment_list_offers.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.min

class ListOffersFragment : BaseFragment<ListOffersViewModel>() {

    companion object {
        fun newInstance() = ListOffersFragment()
    }

    override val viewModel: ListOffersViewModel by viewModel()

    override val layoutId = R.layout.fragment_list_offers

    /**
     * Obtained through sharedViewModel, so the filter screen uses the same instance and filters
     * chosen there reach the observer in onViewCreated.
     */
    private val filterViewModel by sharedViewModel<FiltersPresenter>()
    private val glide: Glider by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    /**
     * Count of offers requested for display from the current result. 0 means nothing is shown yet,
     * and each page adds 20.
     */
    private var pageOffset: Int = 0
    /**
     * Held as a fragment field, so it outlives each view, which is why onDestroyView detaches it.
     */
    private val adapter = FastItemAdapter<OfferItem>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_list_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecycler()
        setupClickListeners()
        // A new result always restarts from the first page, because the old offset refers to the
        // previous list.
        observeLiveData(this, viewModel.offersState) {
            pageOffset = 0
            loadNextPage(0)
            it.showEmpty?.also { visible ->
                listOffersEmpty.setVisible(visible)
            }
        }
        // Each filter emission starts a new search, and its result comes back through the
        // offersState observer above.
        observeLiveData(this, filterViewModel.filters) {
            viewModel.loadOffers(it)
        }
    }

    private fun setupClickListeners() {
        adapter.onClickListener = { _, _, item, _ ->
            viewModel.openOffer(item.model.code)
            true
        }
        listOffersEmptyButton.setOnClickListener {
            firebaseAnalytics.logEvent("latest_offers_see_all", null)
            filterViewModel.resetFilters()
        }
    }

    private fun setupRecycler() {
        listOffersRecycler.adapter = adapter
    }

    private fun setupToolbar() {
        setupToolbar(listOffersToolbar)
        listOffersToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent("latest_offers_back_action", null)
            viewModel.navigateBack()
        }
        setHasOptionsMenu(true)
        listOffersToolbar.setOnMenuItemClickListener {
            viewModel.openFilters()
            true
        }
        // Paging is checked only when scrolling comes to rest, not on every scroll frame.
        listOffersRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    with((recyclerView.layoutManager as LinearLayoutManager)) {
                        loadNextPage(findLastVisibleItemPosition())
                    }
                }
            }
        })
    }

    /**
     * Rather than appending, this widens the shown prefix of the offersState data. It rebuilds
     * items for the whole prefix and diffs them using modelId as the key. It reads
     * offersState.value with !!, so that value must be set before this is called. Example: with 45
     * offers, successive loads show 20, then 40, then 45 items.
     */
    fun loadNextPage(position: Int) {
        if (shouldLoadPage(position)) {
            pageOffset += 20
            adapter.applySimpleDiff(
                viewModel.offersState.value!!.data
                    .subList(0, min(pageOffset, viewModel.offersState.value!!.data.size))
                    .map {
                        OfferItem(
                            OfferItem.OfferModel.FACTORY.create(it),
                            glide
                        )
                    }
            ) { it.model.modelId }
        }
    }

    // True for the first page, or when the last loaded item has become visible.
    private fun shouldLoadPage(position: Int): Boolean {
        // Example: after the first page pageOffset is 20, so only a last visible position of 19
        // loads the next page.
        val firstPage = pageOffset == 0 && position == 0
        return firstPage || pageOffset == position + 1
    }

    override fun onDestroyView() {
        // Releases the old view's RecyclerView, because the adapter lives on with the fragment.
        listOffersRecycler.adapter = null
        super.onDestroyView()
    }

}
