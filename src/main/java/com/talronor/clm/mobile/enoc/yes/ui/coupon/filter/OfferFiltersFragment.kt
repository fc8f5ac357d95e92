package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OfferFiltersFragment : FiltersFragment<OfferFiltersViewModel>() {

    /**
     * The view model is scoped to the host activity, so the selected filters persist beyond this
     * fragment.
     */
    override val viewModel: OfferFiltersViewModel by sharedViewModel()

    companion object {
        fun createInstance() = OfferFiltersFragment()
    }
}
