/*
 * Supplies the shared filters screen with a FiltersPresenter scoped to the host activity, so the
 * selection outlives this fragment.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OfferFiltersFragment : FiltersFragment<FiltersPresenter>() {

    override val viewModel: FiltersPresenter by sharedViewModel()

    companion object {
        fun newInstance() = OfferFiltersFragment()
    }
}
