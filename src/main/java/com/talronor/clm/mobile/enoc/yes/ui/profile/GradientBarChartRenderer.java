/*
 * Draws a bar chart where each bar is filled with a two-colour linear gradient chosen by its data
 * set's label, over two dashed horizontal guide lines. drawData paints the guide lines and then
 * hands off to the base renderer, which calls drawDataSet for each data set. drawHighlighted then
 * paints, for each highlight, a faded column behind a pair of bars and redraws both bars of that
 * pair fully opaque. The pair is the entry at the same index in the other of data sets 0 and 1.
 * The paints from the base class are shared and reconfigured on every draw.
 */
package com.talronor.clm.mobile.enoc.yes.ui.profile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.talronor.clm.mobile.enoc.yes.base.GradientsKt;
import com.enoc.yesrewards.R;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

public final class GradientBarChartRenderer extends BarChartRenderer {
  /**
   * Reused for both guide lines; its style, colour, width and dash are set again on every drawData
   * call.
   */
  private final Paint gridPaint;
  /**
   * Resolves the colour resources for the guide lines, the bar gradients and the highlight shader.
   */
  private final Context context;

  public GradientBarChartRenderer(BarChart chart, Context context) {
    super(chart, chart.getAnimator(), chart.getViewPortHandler());
    this.context = context;

    gridPaint = new Paint();
  }

  private final void applyGradient(Paint $this$applyGradient, IBarDataSet set, float x, float y,
      float x2, float y2) {
    // Only a label exactly equal to "Earn" gets neon blue to purplish blue. Any other value,
    // null included, gets pink red to berry. The gradient runs from (x, y) to (x2, y2), and CLAMP
    // holds the end colours beyond those points.
    if (Intrinsics.areEqual(set.getLabel(), "Earn")) {
      $this$applyGradient.setShader(new LinearGradient(x, y, x2, y2,
          ContextCompat.getColor(context, R.color.neon_blue),
          ContextCompat.getColor(context, R.color.purplish_blue),
          Shader.TileMode.CLAMP));
    } else {
      $this$applyGradient.setShader(new LinearGradient(x, y, x2, y2,
          ContextCompat.getColor(context, R.color.pink_red),
          ContextCompat.getColor(context, R.color.berry),
          Shader.TileMode.CLAMP));
    }
  }

  // Draws two dashed guide lines at one and two thirds of the chart height.
  @Override
  public void drawData(Canvas canvas) {
    // When canvas is null, height stays 0 and both paths collapse onto y = 0; a canvas 900 px tall
    // gives lines at 300 and 600 px.
    float height = 0;
    if (canvas != null) {
      height = canvas.getHeight() / 3f;
    }

    Path firstLine = new Path();
    firstLine.moveTo(0, height);
    firstLine.lineTo(canvas != null ? canvas.getWidth() : 0, height);

    Path secondLine = new Path();
    secondLine.moveTo(0, height * 2);
    secondLine.lineTo(canvas != null ? canvas.getWidth() : 0, height * 2);

    gridPaint.setStyle(Paint.Style.STROKE);
    gridPaint.setColor(ContextCompat.getColor(context, R.color.blueberry_two));
    gridPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
    // Dashes of 3 dp with gaps of 4 dp at phase 0, converted to pixels for the device density.
    gridPaint.setPathEffect(new DashPathEffect(new float[]{Utils.convertDpToPixel(3f), Utils.convertDpToPixel(4f)}, 0F));

    if (canvas != null) {
      canvas.drawPath(firstLine, gridPaint);
    }
    if (canvas != null) {
      canvas.drawPath(secondLine, gridPaint);
    }
    // The guide lines are drawn before the base call, so the bars that super.drawData paints sit
    // on top of them.
    super.drawData(canvas);
  }

  /**
   * Does the same buffer pass as the base bar renderer, but fills each bar through applyGradient
   * instead of a flat colour.
   */
  @Override
  protected void drawDataSet(
      Canvas c,
      IBarDataSet dataSet,
      int index
  ) {
    Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
    mBarBorderPaint.setColor(dataSet.getBarBorderColor());
    mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

    final float phaseX = mAnimator.getPhaseX();
    final float phaseY = mAnimator.getPhaseY();

    BarBuffer buffer = mBarBuffers[index];
    // The buffer is configured with phases, set index, inversion and bar width before feed, which
    // turns each entry into four floats: left, top, right and bottom, in chart values.
    buffer.setPhases(phaseX, phaseY);
    buffer.setDataSet(index);
    buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
    buffer.setBarWidth(mChart.getBarData().getBarWidth());
    buffer.feed(dataSet);

    // Converts the buffer to pixels in place, so the loop below works in screen coordinates.
    trans.pointValuesToPixel(buffer.buffer);

    for (int j = 0; j < buffer.size(); j += 4) {
      // Skips any bar whose right edge lies left of the visible area.
      if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
        continue;
      }

      // Stops at the first bar whose left edge lies past the right side; no entry after it is
      // drawn.
      if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
        break;
      }

      // Each bar gets its own gradient, running corner to corner from its top-left to its
      // bottom-right.
      applyGradient(mRenderPaint,
          dataSet,
          buffer.buffer[j],
          buffer.buffer[j + 1],
          buffer.buffer[j + 2],
          buffer.buffer[j + 3]);

      // The cast truncates 99.45 to 99 out of 255, so the bars are drawn translucent.
      mRenderPaint.setAlpha((int) 99.45);

      c.drawRect(
          buffer.buffer[j],
          buffer.buffer[j + 1],
          buffer.buffer[j + 2],
          buffer.buffer[j + 3],
          mRenderPaint);
    }
  }

  @Override
  public void drawHighlighted(Canvas c, Highlight[] indices) {
    BarData barData = mChart.getBarData();

    for (Highlight high : indices) {
      IBarDataSet barDataSet = barData.getDataSetByIndex(high.getDataSetIndex());
      // (i + 1) % 2 maps data set 0 to 1 and data set 1 to 0.
      IBarDataSet pairBarDataSet = barData.getDataSetByIndex((high.getDataSetIndex() + 1) % 2);

      if (barDataSet == null || !barDataSet.isHighlightEnabled()) {
        continue;
      }

      BarEntry entry = barDataSet.getEntryForXValue(high.getX(), high.getY());
      // The partner entry is taken at the highlighted entry's index in the other set.
      BarEntry pairEntry = pairBarDataSet.getEntryForIndex(barDataSet.getEntryIndex(entry));

      if (!isInBoundsX(entry, barDataSet)) {
        continue;
      }

      Transformer trans = mChart.getTransformer(barDataSet.getAxisDependency());

      float x = entry.getX();
      // left and right are the smaller and larger x of the two entries, and their midpoint centres
      // the column, so x values 3 and 3.4 give 3.2.
      float left = RangesKt.coerceAtMost(x, pairEntry.getX());
      float right = RangesKt.coerceAtLeast(entry.getX(), pairEntry.getX());

      float x_outlineTop = (left + right) / 2;
      float y_outlineTop = -50F;

      // barWidth is passed as the second y bound of the column, so a data maximum of 800 makes the
      // column span chart values -50 to 1000, and barHeightPercentage is its half width of 0.5 x
      // units.
      float barWidth = barData.getYMax() + 200;
      float barHeightPercentage = 0.5f;

      float yMax = 0F;
      float yMin = 0F;

      // Translucent column behind both bars of the highlighted pair.
      prepareBarHighlight(x_outlineTop, y_outlineTop, barWidth, barHeightPercentage, trans);
      // Stores the rect's position on the highlight; it is called again after each later rect, so
      // the last position stored belongs to the pair bar.
      setHighlightDrawPos(high, mBarRect);

      // Truncates to 122 of 255 for the translucent column.
      mHighlightPaint.setAlpha((int) 122.39999999999999);
      mHighlightPaint.setShader(GradientsKt.createVerticalFadingGradientShader(context,
          c.getHeight(),
          R.color.pink_red,
          R.color.blurple,
          R.color.opacity_71));
      c.drawRect(mBarRect, mHighlightPaint);

      // The bar is drawn after the background column, so it sits on top of it. yMin stays 0, so
      // the bar spans from 0 to entry.getY().
      yMax = entry.getY();

      // Half the data bar width on each side of the entry's x gives the highlighted bar its normal
      // width.
      prepareBarHighlight(entry.getX(), yMax, yMin, barData.getBarWidth() / 2f, trans);
      setHighlightDrawPos(high, mBarRect);

      // Restores full opacity, because the column left the shared paint at 122; the pair bar below
      // reuses this alpha.
      mHighlightPaint.setAlpha(255);
      applyGradient(mHighlightPaint,
          barDataSet,
          mBarRect.left,
          mBarRect.top,
          mBarRect.right,
          mBarRect.bottom);
      c.drawRect(mBarRect, mHighlightPaint);

      yMax = pairEntry.getY();

      prepareBarHighlight(pairEntry.getX(), yMax, yMin, barData.getBarWidth() / 2f, trans);
      setHighlightDrawPos(high, mBarRect);

      // The pair bar takes its colours from its own set's label, so the two bars of a pair can
      // differ.
      applyGradient(mHighlightPaint,
          pairBarDataSet,
          mBarRect.left,
          mBarRect.top,
          mBarRect.right,
          mBarRect.bottom);
      c.drawRect(mBarRect, mHighlightPaint);
    }
  }
}
