/*
 * Shows the stamps list in ascending or descending order and renders it in pages of 20 as the user
 * scrolls. Each state emitted by the view model resets the rendered count, switches the empty,
 * order and count views, and renders the first page. Later pages are added only when scrolling
 * stops with the last rendered item visible. The order buttons request a reload only when the
 * chosen order differs from the stored one.
 */
package com.talronor.clm.mobile.enoc.yes.ui.stamps.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.ui.home.items.StampItem
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.fragment_list_stamps.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class StampsListFragment : BaseFragment<ListStampsViewModel>() {

    override val viewModel: ListStampsViewModel by lazy { getViewModel(ListStampsViewModel::class, null, null) }
    private val glide: Glider by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()
    override val layoutId: Int = R.layout.fragment_list_stamps

    /**
     * Number of items requested from the list so far; it may exceed the list size. It is reset to
     * 0 on each new state so paging starts again.
     */
    private var loadedCount = 0

    private val adapter = FastItemAdapter<StampItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecycler()
        bindOrderListeners()

        // States whose showEmpty is null are skipped, so only states set by a finished load are
        // rendered.
        observeLiveData(viewModel.getStampsState()) {
            it.let {
                if (it.showEmpty != null) {
                    loadedCount = 0
                    val isEmpty = it.showEmpty
                    if (isEmpty != null) {
                        listStampsEmpty.setVisible(isEmpty)
                        listStampsOrder.setVisible(!isEmpty)
                        listStampsCount.setVisible(!isEmpty)
                    }
                    // The list size picks the plural form and also fills the number in the text.
                    val offersAvailableStringFormat = requireContext().resources.getQuantityString(
                            R.plurals.list_stamps_offers_available,
                            it.data.size,
                            it.data.size
                    )

                    listStampsCount.text = offersAvailableStringFormat

                    // With loadedCount at 0, position 0 passes the first case of shouldLoadPage,
                    // so the first 20 items are shown.
                    loadNextPage(0)
                }
            }
        }

        // An empty or "ASCENDING" stored order selects the ascending button, and any other value
        // selects the descending one. Clicking a button that matches the stored order loads
        // nothing, so the next two lines set both icons in every case.
        val clickId = if (viewModel.getStampsState().value!!.orderType != "") {
            if (viewModel.getStampsState().value!!.orderType != "ASCENDING") listStampsOrderDESCENDING else listStampsOrderASCENDING
        } else {
            listStampsOrderASCENDING
        }
        clickId.callOnClick()
        listStampsOrderASCENDING.setImageResource(if (clickId == listStampsOrderASCENDING) R.drawable.ic_order_asc_active else R.drawable.ic_order_asc_inactive)
        listStampsOrderDESCENDING.setImageResource(if (clickId == listStampsOrderDESCENDING) R.drawable.ic_order_desc_active else R.drawable.ic_order_desc_inactive)
    }

    private fun setupToolbar() {
        setupToolbar(listStampsToolbar)
        listStampsToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent("stamps_back_action", null)
            viewModel.navigateBack()
        }
        // Runs only when scrolling stops and passes the last visible position to the paging check.
        listStampsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    loadNextPage(lastVisibleItemPosition)
                }
            }
        })
    }

    private fun setupRecycler() {
        listStampsRecycler.adapter = adapter
    }

    private fun bindOrderListeners() {
        // Opens the clicked stamp by its code; returning true marks the click as handled.
        adapter.onClickListener = { _, _, item, _ ->
            viewModel.openStamp(item.model.code)
            true
        }

        listStampsOrderASCENDING.setOnClickListener {
            if (viewModel.getStampsState().value!!.orderType != "ASCENDING") {
                viewModel.loadStamps("ASCENDING")
                listStampsOrderASCENDING.setImageResource(R.drawable.ic_order_asc_active)
                listStampsOrderDESCENDING.setImageResource(R.drawable.ic_order_desc_inactive)
            }
        }

        listStampsOrderDESCENDING.setOnClickListener {
            if (viewModel.getStampsState().value!!.orderType != "DESCENDING") {
                viewModel.loadStamps("DESCENDING")
                listStampsOrderASCENDING.setImageResource(R.drawable.ic_order_asc_inactive)
                listStampsOrderDESCENDING.setImageResource(R.drawable.ic_order_desc_active)
            }
        }
    }

    /**
     * Loads on the initial call (0, 0) or when the last visible position is the last requested
     * item. With loadedCount 20, position 19 loads and position 15 does not.
     */
    private fun shouldLoadPage(lastVisibleItem: Int) = (loadedCount == 0 && lastVisibleItem == 0) || (loadedCount == lastVisibleItem + 1)

    fun loadNextPage(lastVisibleItem: Int) {
        if (shouldLoadPage(lastVisibleItem)) {
            // page size
            loadedCount += 20
            // The sublist always starts at 0 and grows by 20. With 45 items it grows 20, 40, 45.
            // loadedCount then becomes 60, which position 44 + 1 never matches, so paging stops.
            val nextData = viewModel.getStampsState().value!!.data.subList(0, Math.min(loadedCount, viewModel.getStampsState().value!!.data.size))
            val modelsToRender = nextData.map { StampItem(StampItem.StampModel.FACTORY.fromResponse(it), glide) }
            // The diff is keyed on model id, so items already shown stay and only new ones are
            // added.
            adapter.applySimpleDiff(modelsToRender, selector = { it.model.id })
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached from the
        // recycler that is being destroyed.
        listStampsRecycler.adapter = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = StampsListFragment()
    }

}
