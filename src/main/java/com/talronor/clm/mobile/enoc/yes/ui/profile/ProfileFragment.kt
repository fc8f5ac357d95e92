/*
 * Builds the profile screen by binding view-model LiveData streams to its views: name, balance,
 * expiry, avatar, coupon count, a monthly earn/redeem bar chart and the latest transactions. The
 * chart's two data sets and the transactions adapter are fragment fields that are set up once and
 * refilled on each overview state. Tapping a bar sends that month's index to the view model.
 * Points state sets the position of one Lottie layer from a fill ratio and the composition height.
 * Tapping the avatar starts a crop activity, and its result is shown and uploaded in
 * onActivityResult.
 */
package com.talronor.clm.mobile.enoc.yes.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.signature.ObjectKey
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.Transaction
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse
import com.talronor.clm.mobile.enoc.yes.ui.transactions.TransactionItem
import com.talronor.clm.mobile.enoc.yes.util.DateFormats
import com.talronor.clm.mobile.enoc.yes.util.formatDecimal
import com.talronor.clm.mobile.enoc.yes.util.formatGrouped
import com.talronor.clm.mobile.enoc.yes.util.TextFormatter
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.ui.profile.OverviewViewModel as ProfileViewModel
import com.enoc.yesrewards.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_profile.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class ProfileFragment :
  BaseFragment<ProfileViewModel>() {

  companion object {
    fun newInstance() = ProfileFragment()
  }

  override val viewModel: ProfileViewModel by viewModel()
  private val glide by inject<Glider>()
  private val firebaseAnalytics by inject<FirebaseAnalytics>()

  override val layoutId: Int = R.layout.fragment_profile

  /**
   * Starts at 1000 and is replaced once the Lottie composition loads with a quarter of its bounds
   * height, so a 2400 px tall composition gives 600. If the bounds are missing, 4000 / 4 gives the
   * same 1000.
   */
  private var barScale = 1000f
  /**
   * Fill ratio taken from the latest points state, with 0.5 when none is given; computeBarOffset
   * maps it to a layer offset.
   */
  private var barOffset: Float = 0f

  private val transactionsAdapter = FastItemAdapter<TransactionItem>()

  /**
   * Bar chart
   */
  private var selectedEntry: Highlight? = null
  /**
   * The order here fixes the data set indexes in chartData: redeemed is 0 and earned is 1.
   * bindChart clears and refills both sets in place on every overview state.
   */
  private val burnedDataSet = BarDataSet(ArrayList(), "Redeemed")
  private val earnedDataSet = BarDataSet(ArrayList(), "Earn")
  private val chartData = BarData(burnedDataSet, earnedDataSet)
  /**
   * Bar chart
   */

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Matches any layer named "Shape Layer 3" three levels down; it is resolved again on each
    // points state rather than cached.
    val keyPath = KeyPath("*", "*", "*", "Shape Layer 3")
    profileToolbar.inflateMenu(R.menu.menu_profile)
    setupToolbarListeners()
    setupChart()
    setupTransactionsList()

    // A null value is ignored; true shows the new-customer view, false shows the normal profile
    // group.
    observeLiveData(viewModel.hasActivity) {
      it?.run {
        profileNewState.setVisible(this)
        profileCustomerNotNewGroup.setVisible(!this)
      }
    }

    observeLiveData(viewModel.overviewState) { state ->
      profileUserName.text = state.userName
      // Points mode shows a grouped points total with the generic pts label; otherwise the
      // currency code is the label and the cash value is shown as a decimal.
      if (state.isPointsType) {
        profilePtsLabel.text = getString(R.string.generic_pts)
        profilePointsLabel.text = state.pointsValue.formatGrouped()
      } else {
        profilePtsLabel.text = state.currency
        profilePointsLabel.text = state.cashValue.formatDecimal()
      }

      profileMoneySwitchLabel.text = state.currency
      profileIdentifierLabel.text = TextFormatter.formatMemberNumber(state.identifier)

      // The label text is only rewritten when a date exists; the next line hides the label when it
      // is null, so stale text is never visible.
      state.expirationDate?.run {
        profileExpiryLabel.text =
            getString(R.string.generic_expiry, DateFormats.expiryDate().format(this))
      }

      profileExpiryLabel.setVisible(state.expirationDate != null)
      profileTransactionsLayout.setVisible(state.isTransactionsVisible)
      bindMonthSummary(state.pointsHistory, state.selectedMonth)
      bindTransactions(state.latestTransactions)
    }

    observeLiveData(viewModel.avatarState) { state ->
      glide.load(state.profileImageUrl, profileImage) {
        it
          .placeholder(R.drawable.drawable_error_avatar)
          .error(R.drawable.drawable_error_avatar)
          .signature(ObjectKey(state.avatarSignature))
      }
    }

    observeLiveData(viewModel.couponsState) { state ->
      profileActiveCouponsLayout.setVisible(state.isActiveCouponsVisible)
      showActiveCouponsCount(state.activeCouponsNumber)
    }

    observeLiveData(viewModel.pointsState) { state ->
      transactionsTotalEarnLabel.text = state.totalEarned.toString()
      transactionsTotalRedeemLabel.text = state.totalRedeemed.toString()

      // Any null state or ratio falls back to 0.5, which computeBarOffset maps to an offset of 0.
      barOffset = state?.run {
        transactionsWaveFillRatio
      } ?: 0.5f

      // If no layer matches the key path, firstOrNull yields null and no position callback is
      // added.
      playAnimation(transactionsAnimation.resolveKeyPath(keyPath).firstOrNull())
    }

    // skipInitialValue drops the checked state emitted on subscription, so only user toggles are
    // logged and forwarded; the subscription is disposed through the base class's disposables.
    RxCompoundButton.checkedChanges(profilePointsButton)
      .skipInitialValue()
      .subscribeBy(onNext = {
        firebaseAnalytics.logEvent("profile_conversion_switch_changed", null)
        viewModel.showPointsAsValueProcessor.onNext(it)
      })
      .addTo(disposables)

    // Plays once the remaining distance to the content bottom drops below one pixel: with a child
    // bottom of 2000, a view height of 800 and scrollY 1200, the distance is 0.
    profileNormalStateView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
      if (scrollView.getChildAt(0).bottom - (scrollView.height + scrollY) < 1)
        transactionsAnimation.playAnimation()
    })

    // Every layout change of the animation view restarts playback.
    transactionsAnimation.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
      (view as LottieAnimationView).run {
        playAnimation()
      }
    }

    transactionsAnimation.addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener { composition ->
      barScale = (composition.bounds?.height()?.toFloat() ?: 4000f) / 4f
    })
  }

  override fun onDestroyView() {
    // The adapter is a fragment field that outlives the view, so it is detached before the view is
    // destroyed.
    profileLatestTransactionsRecycler.adapter = null
    super.onDestroyView()
    glide.clear(profileImage)
  }

  override fun onPause() {
    super.onPause()
    // Cancelling after pausing stops playback while the fragment is not in the foreground.
    transactionsAnimation.pauseAnimation()
    transactionsAnimation.cancelAnimation()
  }

  private fun setupTransactionsList() {
    profileLatestTransactionsRecycler.adapter = transactionsAdapter
  }

  private fun setupChart() {
    profileBarChart.apply {
      this.setRenderer(GradientBarChartRenderer(this, requireContext()))

      setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
        override fun onNothingSelected() {
          // Tapping empty chart space re-applies the last highlight, so one bar always stays
          // selected once chosen.
          this@apply.highlightValue(selectedEntry)
        }

        /** The entry selected is the tapped or dragged point */
        override fun onValueSelected(e: Entry, h: Highlight) {
          selectedEntry = h
          // Both data sets are filled by the same loop index, so an entry's index within its own
          // set is the month's index in the points history, whichever bar was tapped.
          val barEntry = this@apply.data.getDataSetForEntry(e)
          val transaction = barEntry.getEntryIndex(e as BarEntry)
          viewModel.selectTransaction(transaction)
        }
      })

      //chart configuration
      data = chartData
      xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
      xAxis.setGranularity(1f)
      setLayerType(View.LAYER_TYPE_SOFTWARE, null)
      setDrawBorders(false)
      setDrawBarShadow(false)
      setPinchZoom(false)
      setScaleEnabled(false)
      // With drag highlighting off, only taps call onValueSelected.
      isHighlightPerDragEnabled = false
      isDoubleTapToZoomEnabled = false
      barData.setDrawValues(false)
      legend.setEnabled(false)
      xAxis.setDrawGridLines(false)
      xAxis.setDrawAxisLine(false)
      axisLeft.setEnabled(false)
      axisRight.setEnabled(false)
      description.setEnabled(false)
      // The bottom offset is tripled to give the x-axis labels more room; restrainViewPort applies
      // the same bottom limit to the view port handler.
      setViewPortOffsets(0f, 0f, 0f, viewPortHandler.offsetBottom() * 3)
      viewPortHandler.restrainViewPort(0f, 0f, 0f, 3 * viewPortHandler.offsetBottom())
    }
  }

  private fun setupToolbarListeners() {
    profileToolbar.setOnMenuItemClickListener {
      firebaseAnalytics.logEvent("profile_settings", null)
      viewModel.openCustomerCodes()
      true
    }

    profileImage.setOnClickListener {
      firebaseAnalytics.logEvent("profile_edit_photo", null)
      startImageCrop()
    }

    profileMoreCouponsButton.setOnClickListener {
      viewModel.openCouponList()
    }

    profileMoreTransactionsButton.setOnClickListener {
      viewModel.openTransactionList()
    }

    profileNewButton.setOnClickListener {
      firebaseAnalytics.logEvent("profile_explore", null)
      viewModel.openPointsStatement()
    }

    // A tapped transaction's transactionId is passed to setActiveCustomerId, and returning true
    // consumes the click.
    transactionsAdapter.onClickListener = { _, _, item, _ ->
      viewModel.setActiveCustomerId(item.transaction.transactionId)
      true
    }
  }

  private fun startImageCrop() {
    // Requests a square, oval-masked crop fixed at 160 × 160 with rotation disabled; the result
    // arrives in this fragment's onActivityResult.
    CropImage.activity()
      .setAspectRatio(1, 1)
      .setCropShape(CropImageView.CropShape.OVAL)
      .setInitialCropWindowPaddingRatio(0f)
      .setRequestedSize(160, 160)
      .setMinCropResultSize(160, 160)
      .setAllowRotation(false)
      .start(requireContext(), this@ProfileFragment)
  }

  private fun bindTransactions(list: List<Transaction>) {
    latestTransactionsLabel.setVisible(list.isNotEmpty())

    // The last item gets false as its second argument while all others use the default, and the
    // diff matches items by transactionId.
    transactionsAdapter.applySimpleDiff(list.mapIndexed { index, transaction ->
      if (index != list.size - 1) {
        TransactionItem(transaction)
      } else TransactionItem(transaction, false)
    }) { it.transaction.transactionId }
  }

  private fun bindMonthSummary(list: List<TransactionAggregateResponse>, item: TransactionAggregateResponse) {
    monthSummaryMonthLabel.text = getString(R.string.profile_points_summary, item.date.format(DateFormats.summaryDate()))
    monthSummaryEarnLabel.text = item.totalEarnedPoints.formatGrouped()
    monthSummaryRedeemLabel.text = item.totalBurnedPoints.formatGrouped()
    // With an empty list the month labels are still filled from item, but the summary and chart
    // are hidden.
    profileMonthSummaryView.setVisible(list.isNotEmpty())
    profileBarChart.setVisible(list.isNotEmpty())
    // indexOf returns -1 when item is not in the list, and bindChart then skips the highlight.
    bindChart(list, list.indexOf(item))
  }

  private fun bindChart(list: List<TransactionAggregateResponse>, selectedIndex: Int) {
    //clear data
    burnedDataSet.clear()
    earnedDataSet.clear()

    //bind bar chart values
    for (it in list.indices) {
      burnedDataSet.addEntry(
        BarEntry(it.toFloat(), list[it].totalBurnedPoints.toFloat()))
      earnedDataSet.addEntry(
        BarEntry(it.toFloat(), list[it].totalEarnedPoints.toFloat()))
    }

    profileBarChart.xAxis.setValueFormatter(object : ValueFormatter() {
      override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Axis values map back to list indexes, and any index outside the list gets an empty
        // label.
        return list.getOrNull(value.toInt())?.date?.format(DateFormats.chartLabel()) ?: ""
      }
    })

    // The group width is (0.22 + 0.06) × 2 + 0.44 = 1.0, and grouping starts at -0.5, so month i's
    // pair spans i - 0.5 to i + 0.5 and stays centred on its label.
    chartData.setBarWidth(0.22f)
    chartData.groupBars(-0.5f, 0.44f, 0.06f)

    //if a transaction is already clicked, highlight this one
    if (selectedIndex >= 0) {
      // Highlights the earned bar of the selected month by its x value and the earned set's index,
      // which is 1.
      profileBarChart.highlightValue(earnedDataSet.getEntryForIndex(selectedIndex).getX(),
        chartData.getIndexOfDataSet(earnedDataSet))
    }

    // Both calls are needed because the data sets were changed in place, so the chart must
    // recompute its bounds and then redraw.
    profileBarChart.notifyDataSetChanged()
    profileBarChart.invalidate()
  }

  private fun showActiveCouponsCount(number: Int) {
    profileCouponsCountLabel.text =
      getString(R.string.profile_active_coupons_count, number.toString())
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only a successful crop that returns data is handled; the cropped file is shown at once and
    // then sent for upload.
    if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
      glide.load(CropImage.getActivityResult(data).uri.path!!, profileImage)
      viewModel.uploadProfileImage(File(CropImage.getActivityResult(data).uri.path))
    }
  }

  private fun playAnimation(keyPath: KeyPath?) {
    // Only the vertical position changes; x stays 0.
    val valueCallback = LottieValueCallback(PointF(0f, computeBarOffset(barOffset, barScale)))
    keyPath?.run {
      transactionsAnimation.addValueCallback(this, LottieProperty.TRANSFORM_POSITION, valueCallback)
    }
  }

  // ANIMATION HELPER
  private fun computeBarOffset(downshift: Float, range: Float) = when {
    // Maps the fill ratio to a vertical offset within ±range. Zero and any value up to 0.1,
    // negatives included, give range or 0.8 × range. Between 0.1 and 0.9 the offset falls linearly
    // from 0.8 × range to -0.8 × range; 0.25 with range 1000 gives -((0.4 - 0.8) × 1000) = 400,
    // and 0.5 gives 0. From 0.9 up to 1 it gives -0.8 × range, exactly 1 gives -range, and
    // anything above 1 gives 0.
    downshift == 0f -> range
    downshift <= 0.1f -> 0.8f * range
    downshift < 0.9f && downshift > 0.1f -> -((1.6f * downshift - 0.8f) * range)
    downshift >= 0.9f && downshift < 1f -> -(0.8f) * range
    downshift == 1f -> -range
    else -> 0f
  }
  // ANIMATION HELPER
}
