/*
 * Shows a scrollable list of offers for one category passed in the fragment arguments. For the
 * YES_PRIVILEGES category it also shows a row of filter chips. The view model supplies the offer
 * data and the category list through live data. The fragment filters the data by the selected chip
 * code and pages it in steps of 40 rows. The selected code and the shown count are held in fields.
 * A chip click, the first offer-state emission and scroll-idle events all funnel into loadOffers.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers

import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.OfferCategory
import com.talronor.clm.mobile.enoc.yes.ui.home.items.OfferItem
import com.enoc.yesrewards.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OffersCategoryFragment : BaseFragment<OfferListViewModel>() {

    override val viewModel by viewModel<OfferListViewModel>()

    override val layoutId = R.layout.fragment_offers_category
    private val firebaseAnalytics by inject<FirebaseAnalytics>()
    private val glide by inject<Glider>()
    private val adapter = FastItemAdapter<OfferItem>()
    /**
     * A null, blank or "ALL" value means no filter; any other value is matched against each
     * offer's yesPrivilegesCategory.
     */
    private var selectedCode: String? = null
    private var selectedChip: Chip? = null
    /**
     * Number of rows requested so far; it grows by 40 per page and is reset to 0 whenever the
     * filter changes.
     */
    private var visibleCount: Int =0

    /**
     * The listener acts only if the chip is checked after the tap. It then resets paging and loads
     * the first page for this code. It clears the group's checks and re-checks this chip, so it
     * ends as the one checked chip.
     */
    private fun addChipFor(chipTitle:String, code:String, checked: Boolean): Chip {
        val chip = createChip(chipTitle)
        chip.setOnClickListener(object : View.OnClickListener{
            override fun onClick(chipView: View?) {
                val chip = chipView as Chip
                if (chip.isChecked){
                    selectedCode = code
                    visibleCount= 0
                    loadOffers(visibleCount, code)
                    requireView().findViewById<ChipGroup>(ViewIds.offersCategoryCategoriesChipsGroup).clearCheck()
                }
                chip.isChecked = true
            }
        })
        chip.isChecked = checked
        requireView().findViewById<ChipGroup>(ViewIds.offersCategoryCategoriesChipsGroup).addView(chip)
        return chip
    }

    /**
     * Every chip gets a generated id, which the ChipGroup needs to track its checked state.
     */
    private fun createChip(s: String): Chip {
        val chip = Chip(context)
        chip.setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, R.style.ChipStyle))
        chip.setTextAppearance(R.style.ChipStyle)
        chip.id = View.generateViewId()
        chip.text = s.toUpperCase()
        return chip
    }

    /**
     * The first page loads only while nothing is shown. After that, the next page loads only when
     * the last visible row is the last loaded one. For example, with 40 shown, index 39 loads
     * more.
     */
    private fun isIndexSelected(index:Int): Boolean {
        return (visibleCount == 0 && index == 0) || visibleCount == index + 1
    }
    /**
     * The view model must be asked for categories before the observers are attached, so the chip
     * row can be built from the result.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar(requireView().findViewById(ViewIds.offersCategoryToolbar))
        viewModel.loadCategories()
        requireView().findViewById<Toolbar>(ViewIds.offersCategoryToolbar).setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                firebaseAnalytics.logEvent("offers_by_category_back_action", null)
                viewModel.navigateBack()
            }
        })
        // The argument is written by newInstance; the cast needs it to be present.
        val category:OfferCategory = arguments?.getSerializable("categorybundle") as OfferCategory
        // For YES_PRIVILEGES the chip row is shown and offers load only if no code is chosen yet.
        // For other categories the row is hidden and the filter is cleared.
        when(category){
            OfferCategory.YES_PRIVILEGES->{
                requireView().findViewById<HorizontalScrollView>(ViewIds.offersCategoryCategoriesChipsScrollView).visibility = View.VISIBLE
                if (selectedCode == null){
                    selectedCode == "ALL"
                    visibleCount = 0
                    viewModel.loadOffers(category, null)
                }

            }
            else -> {
                requireView().findViewById<HorizontalScrollView>(ViewIds.offersCategoryCategoriesChipsScrollView).visibility = View.GONE
                selectedCode = null
                visibleCount = 0
                viewModel.loadOffers(category, null)
            }
        }
        requireView().findViewById<ImageView>(ViewIds.offersCategoryBackgroundImage).setImageResource(category.backgroundResId)
        setToolbarTitle(getString(category.nameResId))

        // Tapping an offer passes its code to the view model; returning true marks the click as
        // handled.
        adapter.onClickListener = { _, _, item, _ ->
            viewModel.selectOfferCode(item.model.code)
            true
        }

        requireView().findViewById<RecyclerView>(ViewIds.offersCategoryRecycler).adapter = adapter
        // This calls loadOffers(0, …), which shows a page only while visibleCount is 0. Later
        // emissions leave the list as it is until the user scrolls or picks a chip.
        observeLiveData(this, viewModel.offerState){ state ->
            if (state.emptyList != null){
                loadOffers(0, selectedCode)
            }
        }

        observeLiveData(this, viewModel.categories){ list ->
            if (requireView().findViewById<ChipGroup>(ViewIds.offersCategoryCategoriesChipsGroup).childCount == 1){
                requireView().findViewById<ChipGroup>(ViewIds.offersCategoryCategoriesChipsGroup).removeAllViews()
                selectedChip = addChipFor(context.getString(R.string.generic_all_button), "ALL", selectedCode == null || "ALL" == selectedCode)
                list.forEach {response->
                    addChipFor(response.value, response.code, selectedCode.equals(response.code))
                }
            }
        }

        // This sets the filter only; it does not reload the list.
        requireView().findViewById<Chip>(ViewIds.offersCategoryCategoriesAllChip).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                selectedCode = "ALL"
            }
        })
        requireView().findViewById<RecyclerView>(ViewIds.offersCategoryRecycler).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // Once scrolling stops, the last visible position decides, through
                    // isIndexSelected, whether another page is added.
                    loadOffers(((recyclerView.layoutManager) as LinearLayoutManager).findLastVisibleItemPosition(), selectedCode)
                }
            }
        })
    }

    private fun loadOffers(index: Int, code: String?) {
        if (isIndexSelected(index)) {
            // show the next page of 40 offers
            visibleCount += 40
            // offerState must already hold a value here; the filter runs over all loaded offers
            // each time.
            val offers = viewModel.offerState.value!!.data
                .filter { r->
                    if (code == null || code.isBlank() || "ALL" == code)
                        true
                    else
                        r.yesPrivilegesCategory == code
                }
            // The list is always a prefix of the filtered offers. With 95 matches, a visibleCount
            // of 80 shows 80 rows and 120 shows all 95. The id-keyed diff keeps the rows that are
            // already shown.
            val items = offers
                .subList(0, Math.min(visibleCount, offers.size))
                .map { OfferItem(OfferItem.OfferModel.FACTORY.create(it), glide) }
            adapter.applySimpleDiff(items) { it.model.id }
            requireView().findViewById<TextView>(ViewIds.offersCategoryEmptyText).setVisible(offers.isEmpty())
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // view goes away.
        requireView().findViewById<RecyclerView>(ViewIds.offersCategoryRecycler).adapter = null
        super.onDestroyView()
    }

    companion object{
        /**
         * The category is stored under the key that onViewCreated reads back.
         */
        fun newInstance(category: OfferCategory): OffersCategoryFragment {
            return OffersCategoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("categorybundle", category)
                }
            }
        }
    }
}
