/*
 * Shows the user's point transactions as a chart of per-period earned and redeemed totals, a
 * summary of both totals, and a scrolling transaction list. The state of TransactionListViewModel
 * drives all three views. User actions go back to that view model: back, filter, tapping a row,
 * picking a chart point and the end of a scroll. The filter screen's state reaches this fragment
 * through a view model shared with it and is handed to the list view model through setFilter.
 * setupChart runs before the state observer is registered, so the chart is configured before
 * setChartData first fills it.
 */
package com.talronor.clm.mobile.enoc.yes.ui.transactions

import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.util.DateFormats
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.createVerticalFadingGradientShader
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse
import com.talronor.clm.mobile.enoc.yes.ui.transactionfilter.PartnerTransactionViewModel as TransactionFilterViewModel
import com.talronor.clm.mobile.enoc.yes.ui.transactions.TransactionListViewModel as TransactionsViewModel
import com.enoc.yesrewards.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Gets the list view model from BaseFragment's type parameter and the screen layout from layoutId.
 */
class TransactionsFragment : BaseFragment<TransactionsViewModel>() {

    override val viewModel: TransactionsViewModel by viewModel()

    override val layoutId = R.layout.fragment_transactions

    /**
     * Koin's sharedViewModel scopes this to the host activity, so this fragment sees the same
     * filter state that the filter screen edits.
     */
    private val filterViewModel: TransactionFilterViewModel by sharedViewModel()

    /**
     * The adapter is a field, so it outlives each view; onDestroyView detaches it from the
     * RecyclerView.
     */
    private val adapter: FastItemAdapter<TransactionItem> = FastItemAdapter()

    /**
     * Looked up from Koin on first use rather than when the fragment is constructed.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { getKoin().get<FirebaseAnalytics>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(requireView().findViewById(ViewIds.transactionsToolbar))

        requireView().findViewById<Toolbar>(ViewIds.transactionsToolbar).setNavigationOnClickListener {
            firebaseAnalytics.logEvent("transactions_back_action", null)
            viewModel.navigateBack()
        }

        requireView().findViewById<TextView>(ViewIds.transactionsFilterButton).setOnClickListener {
            firebaseAnalytics.logEvent("transactions_filter", null)
            viewModel.openFilter()
        }

        requireView().findViewById<RecyclerView>(ViewIds.transactionsHistoryRecycler).run {
            adapter = this@TransactionsFragment.adapter
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Returning true marks the click as handled; the view model gets only the tapped
        // transaction's id.
        adapter.onClickListener = { _, _, item, _ ->
            firebaseAnalytics.logEvent("select_transaction", null)
            viewModel.selectTransaction(item.transaction.transactionId)
            true
        }

        // Loading is triggered only when scrolling stops, not on every scroll frame.
        requireView().findViewById<RecyclerView>(ViewIds.transactionsHistoryRecycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // The cast relies on the LinearLayoutManager set above. With an empty
                        // list, findLastVisibleItemPosition gives RecyclerView.NO_POSITION (-1).
                        viewModel.loadTransactions((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
                    }
                }
            }
        })
        setupChart()

        observeLiveData(viewModel.state) { state ->
            if (state.pointsHistory.isNotEmpty() && !state.isReversal) {
                setChartData(state.pointsHistory, state.transactionType)
            }

            // Reversal state hides the chart but still updates the list and summary below.
            requireView().findViewById<LineChart>(ViewIds.transactionsChart).setVisible(!state.isReversal)

            // Each item's transactionId serves as its identity when the new list is diffed against
            // the shown one.
            adapter.applySimpleDiff(state.transactions.map(::TransactionItem)) {
                it.transaction.transactionId
            }

            // A selected month shows its own totals; otherwise the totals across the whole history
            // are shown.
            state.selectedMonth.let {
                val summaryView = requireView().findViewById<View>(ViewIds.transactionsSummaryView)
                val earnValue: TextView = summaryView.findViewById(ViewIds.monthSummaryEarnLabel)
                val redeemValue: TextView = summaryView.findViewById(ViewIds.monthSummaryRedeemLabel)
                // Without a selected month the totals of the whole history are shown
                val earnPoints = if (it == null) {
                    // Example: no month selected, type "EARN", history totals earned 120 and 80 →
                    // "200" earned, while redeemed shows "0". A null or other type shows both real
                    // totals.
                    if (state.transactionType == "BURN") "0" else state.pointsHistory.sumOf { aggregate -> aggregate.totalEarnedPoints }.toString()
                } else {
                    if (state.transactionType == "BURN") "0" else it.totalEarnedPoints.toString()
                }
                val redeemPoints = if (it == null) {
                    if (state.transactionType == "EARN") "0" else state.pointsHistory.sumOf { aggregate -> aggregate.totalBurnedPoints }.toString()
                } else {
                    if (state.transactionType == "EARN") "0" else it.totalBurnedPoints.toString()
                }

                earnValue.text = earnPoints
                redeemValue.text = redeemPoints
            }
        }

        // Each filter change is pushed into the list view model.
        observeLiveData(filterViewModel.state) { transactionFilter ->
            viewModel.setFilter(transactionFilter)
        }
    }

    private fun setupChart() {
        val shape = PaintDrawable()
        shape.shape = RectShape()
        // resize is called with the drawable's new size, so the gradient is rebuilt whenever the
        // chart background changes height.
        shape.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                return this@TransactionsFragment.context.createVerticalFadingGradientShader(
                    height = height,
                    topColorId = R.color.cobalt_blue,
                    bottomColorId = R.color.violet,
                    bottomColorAlphaId = R.color.opacity_42
                )
            }
        }
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).run {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            renderer = HighlightLineRenderer(this, requireContext())
            background = shape
            xAxis.apply {
                textColor = ContextCompat.getColor(requireContext(), R.color.white)
                position = XAxis.XAxisPosition.BOTTOM
            }
            // Chart selection maps back to view-model state: tapping empty space clears the
            // selection.
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onNothingSelected() {
                    viewModel.clearSelection()
                }

                override fun onValueSelected(e: Entry, h: Highlight) {
                    firebaseAnalytics.logEvent("transaction_statistics_select", null)
                    // Entry x values are aggregate indexes. The edge points truncate to valid
                    // ones: with 3 aggregates, x = 2.5 gives 2 and x = -0.5 gives 0.
                    viewModel.selectAggregate(e.x.toInt())
                }
            })
        }
        // Zoom, drag highlighting, legend, grid, axis lines, left/right axes and the description
        // are all turned off. This leaves only the lines and the bottom date labels.
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).setDrawBorders(false)
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).setPinchZoom(false)
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).setScaleEnabled(false)
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).isHighlightPerDragEnabled = false
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).isDoubleTapToZoomEnabled = false

        requireView().findViewById<LineChart>(ViewIds.transactionsChart).legend.isEnabled = false

        requireView().findViewById<LineChart>(ViewIds.transactionsChart).xAxis.setDrawGridLines(false)
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).xAxis.setDrawAxisLine(false)
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).axisLeft.isEnabled = false
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).axisRight.isEnabled = false
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).description.isEnabled = false
    }

    /**
     * Requires a non-empty aggregates list, because both the first and the last element are read
     * directly.
     */
    private fun setChartData(aggregates: List<TransactionAggregateResponse>, filterType: String?) {
        // Edge entries at -0.5 and size - 0.5 stretch the lines across the whole chart width
        val earnStartDataSet = LineDataSet(
            mutableListOf(
                Entry(-0.5f, aggregates[0].totalEarnedPoints.toFloat())
            ),
            "Earn"
        )
        val redeemStartDataSet = LineDataSet(
            mutableListOf(
                Entry(-0.5f, aggregates[0].totalBurnedPoints.toFloat())
            ),
            "Redeem"
        )
        // x is each aggregate's position in the list, found by indexOf, so entries line up with
        // the axis labels and with selectAggregate.
        aggregates.map { Entry(aggregates.indexOf(it).toFloat(), it.totalEarnedPoints.toFloat()) }.forEach { earnStartDataSet.addEntry(it) }
        aggregates.map { Entry(aggregates.indexOf(it).toFloat(), it.totalBurnedPoints.toFloat()) }.forEach { redeemStartDataSet.addEntry(it) }
        // Example: 4 aggregates give x values -0.5, 0, 1, 2, 3, 3.5. The edge points repeat the
        // first and last totals, so the curves start and end flat at the borders.
        earnStartDataSet.addEntry(Entry(aggregates.size - 0.5f, aggregates[aggregates.size - 1].totalEarnedPoints.toFloat()))
        redeemStartDataSet.addEntry(Entry(aggregates.size - 0.5f, aggregates[aggregates.size - 1].totalBurnedPoints.toFloat()))

        // Horizontal bezier smooths each line between points, without drawing circles at the
        // points.
        earnStartDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        earnStartDataSet.setDrawCircles(false)
        earnStartDataSet.color = ContextCompat.getColor(requireContext(), R.color.neon_blue)
        earnStartDataSet.lineWidth = 4f

        redeemStartDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        redeemStartDataSet.setDrawCircles(false)
        redeemStartDataSet.color = ContextCompat.getColor(requireContext(), R.color.cherry_red)
        redeemStartDataSet.lineWidth = 4f

        // "EARN" and "BURN" show one line each. Any other value, including null, shows both lines,
        // with the redeem set added first.
        val lineData = when (filterType) {
            "EARN" -> LineData(earnStartDataSet)
            "BURN" -> LineData(redeemStartDataSet)
            else -> LineData(redeemStartDataSet, earnStartDataSet)
        }

        lineData.setDrawValues(false)
        // Labels come from the aggregate at the truncated x. Positions outside the list, or
        // aggregates without a date, get an empty label.
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                aggregates.getOrNull(value.toInt())?.date?.let {
                    return it.format(DateFormats.chartDateFormatter) ?: ""
                } ?: return ""
            }
        }

        // The extra bottom offset leaves room for the date labels.
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).setExtraBottomOffset(24f)
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).data = lineData
        // Zeroes the left, top and right offsets so the lines touch those edges, and keeps the
        // bottom offset the chart computed for the labels.
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).setViewPortOffsets(0f, 0f, 0f, requireView().findViewById<LineChart>(ViewIds.transactionsChart).viewPortHandler.offsetBottom())

        requireView().findViewById<LineChart>(ViewIds.transactionsChart).viewPortHandler.restrainViewPort(
            0f,
            0f,
            0f,
            requireView().findViewById<LineChart>(ViewIds.transactionsChart).viewPortHandler.offsetBottom()
        )
        // The chart must recalculate from the new data before it is redrawn.
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).notifyDataSetChanged()
        requireView().findViewById<LineChart>(ViewIds.transactionsChart).invalidate()
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter stops it from holding on to a RecyclerView that belongs
        // to the destroyed view.
        requireView().findViewById<RecyclerView>(ViewIds.transactionsHistoryRecycler).adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, since all state comes from the view models.
         */
        fun newInstance() = TransactionsFragment()
    }
}
