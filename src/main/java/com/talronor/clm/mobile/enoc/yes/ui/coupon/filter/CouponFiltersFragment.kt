/*
 * Adapts the shared filter screen to coupons: once the base class has built the view, it hides the
 * special-only label and switch and relabels the confirm button for coupons.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isGone
import com.enoc.yesrewards.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CouponFiltersFragment: FiltersFragment<CouponFiltersViewModel>() {

    companion object {
        fun newInstance() = CouponFiltersFragment()
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there share the
     * same filter state.
     */
    override val viewModel: CouponFiltersViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.filtersSpecialLabel).isGone = true
        view.findViewById<SwitchCompat>(R.id.filtersSpecialButton).isGone = true
        view.findViewById<AppCompatButton>(R.id.filtersShowOffersButton).setText(com.enoc.yesrewards.R.string.filters_show_coupons)
    }
}
