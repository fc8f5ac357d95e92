package com.talronor.clm.mobile.enoc.yes.ui.pointsredemption

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.enoc.yesrewards.R
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import kotlinx.android.synthetic.main.fragment_redeem.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The redeem page of the fuel tab: points for fuel, picked with the slider, the all-points
 * switch or a proposed amount, or typed in through the manual dialog. Redeem opens the amount
 * dialog, which asks for the PIN.
 */
class RedeemFragment : BaseFragment<PointsRedemptionViewModel>() {

    override val viewModel: PointsRedemptionViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_redeem

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    /**
     * The proposals the chips were made from, so they are rebuilt only when the list changes.
     */
    private var shownProposals: List<RedeemPointsProposal>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shownProposals = null

        // Every progress change reaches the view model, the ones set from the state too: it skips
        // the one it caused itself (pointsChangedManual).
        redeemPointsSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.updateSliderPercent(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // The state also sets the switch; only a change that differs from the state is the user's.
        redeemAllPointsSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == viewModel.state.value?.isAllPointsChecked) return@setOnCheckedChangeListener
            firebaseAnalytics.logEvent("redeem_points_all_points", null)
            viewModel.allPointsSubject.onNext(isChecked)
        }
        redeemButton.setOnClickListener {
            firebaseAnalytics.logEvent("redeem_points_redeem", null)
            viewModel.confirmRedeem()
        }
        redeemPointsManuallyButton.setOnClickListener {
            firebaseAnalytics.logEvent("redeem_points_manual", null)
            viewModel.confirmRedeemAmount()
        }

        observeLiveData(viewModel.state) { state ->
            redeemMaxPointsLabel.text = getString(R.string.part2_redeem_max_points, state.maxPoints)
            redeemPointsValue.text = state.points.toString()
            redeemCurrencyLabel.text = state.currency.orEmpty()
            redeemCurrencyValue.text = String.format("%.2f", state.money)
            redeemButton.isEnabled = state.isRedeemEnabled
            redeemAllPointsSwitch.isChecked = state.isAllPointsChecked
            // All points put the slider at its end; otherwise it shows the last position chosen.
            redeemPointsSeekbar.isEnabled = !state.isAllPointsChecked
            redeemPointsSeekbar.progress = if (state.isAllPointsChecked) 100 else state.progressBeforeAllPoints
            showProposals(state.redeemPointsProposal.orEmpty())
        }
    }

    private fun showProposals(proposals: List<RedeemPointsProposal>) {
        if (proposals == shownProposals) return
        shownProposals = proposals
        redeemProposalsGroup.removeAllViews()
        proposals.forEach { proposal ->
            val points = proposal.points?.toLongOrNull() ?: return@forEach
            val chip = Chip(requireContext())
            chip.text = getString(R.string.coupon_item_price_pts, points)
            chip.setOnClickListener { viewModel.setRedeemedPoints(points) }
            redeemProposalsGroup.addView(chip)
        }
    }

    companion object {
        fun newInstance() = RedeemFragment()
    }
}
