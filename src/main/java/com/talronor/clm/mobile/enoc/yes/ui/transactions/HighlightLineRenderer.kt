package com.talronor.clm.mobile.enoc.yes.ui.transactions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.enoc.yesrewards.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Utils

/**
 * Draws the history lines as LineChartRenderer does, and marks the selected month with a white
 * line from its point down to the month labels and a white dot on the point (the line sibling of
 * the profile's GradientBarChartRenderer).
 */
class HighlightLineRenderer(chart: LineChart, context: Context) :
    LineChartRenderer(chart, chart.animator, chart.viewPortHandler) {

    private val highlightColor = ContextCompat.getColor(context, R.color.white)

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val data = mChart.data ?: return
        val content = mViewPortHandler.contentRect
        for (high in indices) {
            val set = data.getDataSetByIndex(high.getDataSetIndex()) ?: continue
            if (!set.isHighlightEnabled()) continue
            val entry = set.getEntryForXValue(high.getX(), high.getY()) ?: continue
            // Value to pixel; the y phase follows the chart's animation as the lines do.
            val point = floatArrayOf(entry.x, entry.y * mAnimator.getPhaseY())
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(point)
            high.setDraw(point[0], point[1])

            mHighlightPaint.shader = null
            mHighlightPaint.color = highlightColor
            mHighlightPaint.style = Paint.Style.FILL
            mHighlightPaint.strokeWidth = Utils.convertDpToPixel(2f)
            c.drawLine(point[0], point[1], point[0], content.bottom, mHighlightPaint)
            c.drawCircle(point[0], point[1], Utils.convertDpToPixel(5f), mHighlightPaint)
        }
    }
}
