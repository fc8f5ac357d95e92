/*
 * Binds a transaction filter screen to a view model shared with the host activity. Three switches
 * (redeemed, earned, reversal) and a partner dropdown are filled from the view model's state. User
 * changes go back through the view model's relays and selectPartner, and most of them log an
 * analytics event. The partner adapter is made in onCreate so that onViewCreated can attach it to
 * the spinner before the state observer fills it. All Rx subscriptions are added to the base
 * class's disposables.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.filter

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.PartnerFilter
import com.talronor.clm.mobile.enoc.yes.ui.transactionfilter.PartnerTransactionViewModel as TransactionFilterViewModel
import com.enoc.yesrewards.R
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransactionFilterFragment: BaseFragment<TransactionFilterViewModel>() {
    /**
     * sharedViewModel scopes the instance to the activity, so filter state outlives this fragment
     * and is the same object other fragments of that activity get.
     */
    override val viewModel: TransactionFilterViewModel by sharedViewModel()
    private lateinit var partnerAdapter: PartnerFilter
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override val layoutId: Int = R.layout.fragment_transaction_filter

    companion object {
        fun newInstance(): TransactionFilterFragment = TransactionFilterFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, before any view exists. onViewCreated and the observer
        // both assume it is already initialized.
        partnerAdapter = PartnerFilter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        requireView().findViewById<AppCompatSpinner>(R.id.transactionFilterPartnerDropdown).apply {
            adapter = partnerAdapter
        }


        // Each state emission rewrites every control. Setting isChecked to a value different from
        // the current one fires the checkedChanges streams below, so such updates are also pushed
        // into the relays.
        observeLiveData(this, viewModel.viewState()) {
            requireView().findViewById<SwitchCompat>(R.id.transactionFilterPointsRedeemedButton).isChecked =
                    it.showRedeem
            requireView().findViewById<SwitchCompat>(R.id.transactionFilterPointsEarnedButton).isChecked =
                    it.showEarned
            requireView().findViewById<SwitchCompat>(R.id.transactionFilterTransactionReversalButton).isChecked =
                    it.showReversal


            // The list is replaced first so that indexOfCode searches the new items. The selection
            // is then restored by partner code rather than by position.
            partnerAdapter.setItems(it.filterPartners)
            requireView().findViewById<AppCompatSpinner>(R.id.transactionFilterPartnerDropdown).setSelection(
                    partnerAdapter.indexOfCode(it.selectedPartner?.code ?: ""))

            // This runs after setSelection, so the spinner redraws with both the new items and the
            // restored selection.
            partnerAdapter.notifyDataSetChanged()
        }

        // checkedChanges emits the current state on subscribe. skipInitialValue drops that, so
        // only later toggles are logged and forwarded.
        RxCompoundButton.checkedChanges(requireView().findViewById<SwitchCompat>(R.id.transactionFilterPointsRedeemedButton))
            .skipInitialValue()
            .subscribeBy(onNext = {
                firebaseAnalytics.logEvent("transactions_filters_redeem", null)
                viewModel.redeemRelay().accept(it)
            }).addTo(disposables)

        RxCompoundButton.checkedChanges(requireView().findViewById<SwitchCompat>(R.id.transactionFilterPointsEarnedButton))
                .skipInitialValue()
                .subscribeBy(onNext = {
                    firebaseAnalytics.logEvent("transactions_filters_earn", null)
                    viewModel.earnRelay().accept(it)
                }).addTo(disposables)

        // Unlike the other two switches, reversal changes are forwarded without an analytics
        // event.
        RxCompoundButton.checkedChanges(requireView().findViewById<SwitchCompat>(R.id.transactionFilterTransactionReversalButton))
                .skipInitialValue()
                .subscribeBy(onNext = {
                    viewModel.reversalRelay().accept(it)
                }).addTo(disposables)


        // The header row gives no partner (any partner). A
        // setSelection call from the observer also emits here.
        RxAdapterView.itemSelections(requireView().findViewById<AppCompatSpinner>(R.id.transactionFilterPartnerDropdown))
            .skipInitialValue()
            .subscribeBy(onNext = {
                firebaseAnalytics.logEvent("transactions_filters_select_partner", null)
                viewModel.selectPartner(
                        partnerAdapter.getItemAt(it) as PartnerResponse?)
            }).addTo(disposables)

        // Clear and show only log and delegate. Any resulting change to the controls can arrive
        // only through the viewState observer above.
        requireView().findViewById<MaterialButton>(R.id.transactionFilterClearButton).setOnClickListener {
            firebaseAnalytics.logEvent("transactions_filters_clear", null)
            viewModel.clearFilters()
        }

        requireView().findViewById<AppCompatButton>(R.id.transactionFilterShowButton).setOnClickListener {
            firebaseAnalytics.logEvent("transactions_filters_submit", null)
            viewModel.submitFilters()
        }
    }

    /**
     * Needs requireView, so it must run from onViewCreated or later. Back navigation from the
     * toolbar icon is left to the view model, not handled here.
     */
    private fun initToolbar() {
        setupToolbar(requireView().findViewById(R.id.transactionFilterToolbar))
        requireView().findViewById<Toolbar>(R.id.transactionFilterToolbar).setNavigationOnClickListener {
            firebaseAnalytics.logEvent("transactions_filters_back_action", null)
            viewModel.navigateBack()
        }
    }

}
