// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each data set as a line through its entries (straight, or horizontal-bezier curves), with
 * optional circles; a highlighted entry gets a vertical line across the content area.
 */
public class LineChartRenderer extends DataRenderer {

    protected final LineChart mChart;
    private final Path path = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, LineDataSet set) {
        int count = set.getEntryCount();
        float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            points[2 * i] = set.getEntryForIndex(i).getX();
            points[2 * i + 1] = set.getEntryForIndex(i).getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(points);

        path.reset();
        path.moveTo(points[0], points[1]);
        for (int i = 1; i < count; i++) {
            float x = points[2 * i];
            float y = points[2 * i + 1];
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (points[2 * i - 2] + x) / 2f;
                path.cubicTo(midX, points[2 * i - 1], midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        mRenderPaint.setShader(null);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        c.drawPath(path, mRenderPaint);

        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                // Circles get a fixed 4 dp radius and the line colour in this stub, unlike
                // MPAndroidChart, which uses the set's circle radius and circle colours.
                c.drawCircle(points[2 * i], points[2 * i + 1], Utils.convertDpToPixel(4f), mRenderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getData();
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight high : indices) {
            LineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            float[] point = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(point);
            high.setDraw(point[0], point[1]);
            mHighlightPaint.setShader(null);
            // This stub draws the highlight in the set's line colour at a fixed 1 dp width, and
            // only as a vertical line, unlike MPAndroidChart, which takes the set's highlight
            // colour and width and can also draw a horizontal line.
            mHighlightPaint.setColor(set.getColor());
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            c.drawLine(point[0], content.top, point[0], content.bottom, mHighlightPaint);
        }
    }
}
