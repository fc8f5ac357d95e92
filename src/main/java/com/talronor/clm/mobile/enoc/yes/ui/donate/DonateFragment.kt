/*
 * Shows one charity's donation offer: onCreate reads the charity code from the arguments and asks
 * the view model to load it, and onViewCreated binds two observers, one for the charity's details
 * and one for a state object. The state object drives the points slider, the all-points switch,
 * the donate button and the list of other charities. User actions are logged to Firebase Analytics
 * and then forwarded to the view model. Picking another charity reloads this same screen, and
 * "find out more" goes through the shared FoundationViewModel.
 */
package com.talronor.clm.mobile.enoc.yes.ui.donate

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.base.createVerticalOpacityGradientTransformation
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.ui.charity.foundation.FoundationViewModel
import com.talronor.clm.mobile.enoc.yes.ui.home.items.OfferItem
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_donate.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DonateFragment: BaseFragment<CharityRedemptionViewModel>() {

    companion object {
        /**
         * The code is stored under "b_donate", the same key onCreate reads, so the two must change
         * together.
         */
        fun newInstance(charityCode: String): DonateFragment = DonateFragment().apply {
            arguments = Bundle().apply {
                putString("b_donate", charityCode)
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_donate
    override val viewModel: CharityRedemptionViewModel by viewModel()

    private val glide: Glider by inject()

    /**
     * Because it is a sharedViewModel, the showFoundation call reaches an instance that other
     * screens of the same host can observe.
     */
    private val foundationViewModel: FoundationViewModel by sharedViewModel()

    /**
     * This adapter is a fragment field, so it outlives each view and is detached in onDestroyView.
     */
    private val charityAdapter = FastItemAdapter<OfferItem>()

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the key are missing, nothing is loaded and the charity observer
        // never fires.
        arguments?.getString("b_donate")?.let {
            viewModel.loadCharity(charityCode = it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        donateFindMoreLayout.setOnClickListener {
            firebaseAnalytics.logEvent("charity_offer_find_out_more", null)
            // Taps do nothing until the charity has loaded and the LiveData holds a value.
            viewModel.charity().value?.let {
                foundationViewModel.showFoundation(it.partnerCode)
            }
        }

        donateOtherCharityRecycler.adapter = charityAdapter
        // The list is reused for each selected charity, so the screen scrolls to the top to show
        // the new header; returning true marks the click as handled.
        charityAdapter.onClickListener = { _, _, item, _ ->
            firebaseAnalytics.logEvent("other_charity_selected_charity_action", null)
            viewModel.selectCharity(item.model.code)
            donateScrollView.smoothScrollTo(0, 0)
            true
        }

        donateCalculatePointsSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so the progress the state observer sets (100, or the saved
            // position) is also logged and passed to updateProgress.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                firebaseAnalytics.logEvent("charity_offer_slider_changed", null)
                viewModel.updateProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        observeLiveData(this, viewModel.charity()) {
            glide.load(it.backgroundUrl, donateBackgroundImage, { options ->
                options.error(R.drawable.drawable_error_background)
                    .transform(createVerticalOpacityGradientTransformation(context))
            }, { request ->
                request.error(R.drawable.drawable_error_background)
                    .transform(createVerticalOpacityGradientTransformation(context))
            })

            // When the expiration is blank, the expiry view keeps its layout defaults and gets no
            // icon or text.
            if (it.expiration.isNotBlank()) {
                val clockIcon = ContextCompat.getDrawable(context, R.drawable.ic_clock_bluey_grey)
                donateExpirationDate.setCompoundDrawablesWithIntrinsicBounds(clockIcon, null, null, null)
                donateExpirationDate.text = resources.getString(R.string.generic_expiry, it.expiration)
            }
            donateTitle.text = it.title
            // The fixed donate suffix is appended after a blank line below the charity's own
            // description.
            donateDescription.text = "${it.description}\n\n${getString(R.string.charity_donate_suffix)}"
            donateMaxPoints.text = resources.getString(R.string.charity_pts_max_param, it.maxPoints.toString())
            donateFindMoreCharityName.text = it.partnerName
            glide.loadImage(it.partnerIcon, partnerItemIcon)
        }
        observeLiveData(this, viewModel.state()) { state ->
            donatePointsGroup.setVisible(!state.anonymous)
            donateBottomButton.isEnabled = state.buttonEnabled
            donateOtherCharityLabel.setVisible(state.otherCharities.isNotEmpty())

            // The items are rebuilt on every state emission, and applySimpleDiff matches old and
            // new items by model.modelId.
            val items = state.otherCharities.map { OfferItem(OfferItem.OfferModel.FACTORY.fromCharity(it), glide) }
            charityAdapter.applySimpleDiff(items) { it.model.modelId }

            donateCalculatePointsSeekBar.isEnabled = !state.allPointsChecked
            if (state.allPointsChecked) {
                // Donating everything pins the slider to the end and uses the charity's maximum
                donateCalculatePointsSeekBar.progress = 100
                // The observer writes into the state object itself, and !! requires the charity to
                // be loaded before any state with allPointsChecked arrives.
                state.points = viewModel.charity().value?.maxPoints!!
            } else {
                // Turning the switch off restores the slider to the position it held before all
                // points were chosen.
                donateCalculatePointsSeekBar.progress = state.progressBeforeAllPoints
            }
            donatePoints.text = state.points.toString()
        }
        // skipInitialValue keeps the switch's current value at subscription from being pushed as
        // if the user had toggled it.
        RxCompoundButton.checkedChanges(donateAllPointsSwitch)
            .skipInitialValue()
            .subscribeBy(onNext = {
                firebaseAnalytics.logEvent("charity_offer_switch_changed", null)
                viewModel.allPointsSwitch().onNext(it)
            })
            .addTo(disposables)
        donateBottomButton.setOnClickListener {
            firebaseAnalytics.logEvent("charity_offer_donate", null)
            viewModel.donate()
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before super so the recycler does not keep a reference to the
        // longer-lived adapter.
        donateOtherCharityRecycler.adapter = null
        super.onDestroyView()
        // Clearing these loads stops pending Glide requests from targeting views that are being
        // destroyed.
        glide.clear(donateBackgroundImage)
        glide.clear(partnerItemIcon)
    }

    private fun initToolbar() {
        setupToolbar(donateToolbar)
        setToolbarTitle(null)
        donateToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent("charity_offer_back_action", null)
            viewModel.navigateBack()
        }
        donateShareButton.setOnClickListener {
            firebaseAnalytics.logEvent("charity_offer_share", null)
            viewModel.share()
        }
    }
}
