// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart with an x axis, a left and a right value axis, a legend and a renderer that draws the data.
 * The content area is the view less offsets: worked out from the axis labels and the legend plus the
 * extra offsets, or set outright with setViewPortOffsets. x runs over the data's x range, y from
 * min(0, smallest y) to the largest y plus a tenth of the range. A tap highlights the nearest entry and
 * tells the listener; a tap on the highlighted entry, or where there is none, clears it. No zoom.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected DataRenderer mRenderer;
    private final Transformer transformer = new Transformer(mViewPortHandler);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    /**
     * Nothing ever draws this description. MPAndroidChart draws an enabled description's text in
     * the chart's bottom-right corner.
     */
    private final Description description = new Description();
    private OnChartValueSelectedListener listener;
    private Highlight[] highlighted;
    private boolean drawBorders;
    private boolean highlightPerDrag = true;
    private boolean doubleTapToZoom = true;
    private float extraBottomOffset;
    private float[] customOffsets;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private float downX;
    private float downY;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        calculateOffsets();
        invalidate();
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    /** Both axes share one value range in the stand-in, so one transformer serves both. */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return transformer;
    }

    /** The stand-in's axes are never inverted. */
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    /** The stand-in never zooms, so there is nothing to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** The stand-in never zooms, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Kept for the property; the stand-in never zooms. */
    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** Whether dragging over the chart moves the highlight along. */
    public boolean isHighlightPerDragEnabled() {
        return highlightPerDrag;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    /** In dp; added below the content area when the offsets are worked out. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** Fixes the content area's offsets (pixels) from now on, instead of working them out. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[] {left, top, right, bottom};
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    /** Null clears the highlight; the listener is not told. */
    public void highlightValue(Highlight high) {
        highlighted = high == null ? null : new Highlight[] {high};
        invalidate();
    }

    /** Highlights the set's entry nearest to x; the listener is not told. */
    public void highlightValue(float x, int dataSetIndex) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        Entry e = set == null ? null : set.getEntryForXValue(x, Float.NaN);
        // The listener is never called here. MPAndroidChart's highlightValue(x, dataSetIndex)
        // tells the listener about the change.
        highlightValue(e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex));
    }

    public float getXChartMin() {
        return mData == null ? 0f : mData.getXMin();
    }

    public float getXChartMax() {
        return mData == null ? 0f : mData.getXMax();
    }

    private float yChartMin() {
        return Math.min(0f, mData.getYMin());
    }

    private float yChartMax() {
        float max = mData.getYMax();
        return max + (max - yChartMin()) / 10f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    private float labelHeight(ComponentBase component) {
        textPaint.setTextSize(component.getTextSize());
        return textPaint.descent() - textPaint.ascent();
    }

    private float labelGap() {
        return Utils.convertDpToPixel(4f);
    }

    private void calculateOffsets() {
        if (customOffsets != null) {
            mViewPortHandler.restrainViewPort(customOffsets[0], customOffsets[1], customOffsets[2], customOffsets[3]);
            return;
        }
        // Offsets here start at zero and grow only by label sizes and extra offsets.
        // MPAndroidChart also keeps a minimum offset of 15 dp on each side.
        float left = 0f;
        float top = 0f;
        float right = 0f;
        float bottom = extraBottomOffset;
        if (mData != null) {
            String widest = axisLeft.getValueFormatter().getAxisLabel(mData.getYMax(), axisLeft);
            if (axisLeft.isEnabled()) {
                textPaint.setTextSize(axisLeft.getTextSize());
                left += textPaint.measureText(widest) + labelGap();
            }
            if (axisRight.isEnabled()) {
                textPaint.setTextSize(axisRight.getTextSize());
                right += textPaint.measureText(widest) + labelGap();
            }
        }
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labelHeight(xAxis) + labelGap();
            } else {
                top += labelHeight(xAxis) + labelGap();
            }
        }
        if (legend.isEnabled()) {
            bottom += labelHeight(legend) + labelGap();
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When data is null this stub draws nothing at all. MPAndroidChart draws its no-data text
        // in that case.
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        transformer.prepare(getXChartMin(), getXChartMax(), yChartMin(), yChartMax());
        RectF content = mViewPortHandler.getContentRect();
        drawXAxis(canvas, content, false);
        drawYAxis(canvas, content, axisLeft, false);
        drawYAxis(canvas, content, axisRight, false);
        if (drawBorders) {
            canvas.drawRect(content, linePaint);
        }
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (highlighted != null) {
                mRenderer.drawHighlighted(canvas, highlighted);
            }
        }
        if (mData.isDrawValuesEnabled()) {
            drawValues(canvas);
        }
        drawXAxis(canvas, content, true);
        drawYAxis(canvas, content, axisLeft, true);
        drawYAxis(canvas, content, axisRight, true);
        drawLegend(canvas);
    }

    /** Grid and axis line first (labels false), the labels last, over the data. */
    private void drawXAxis(Canvas canvas, RectF content, boolean labels) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        // A label goes at every multiple of the granularity, or of 1 when the granularity is
        // unset. MPAndroidChart instead spaces its labels from the axis label count, six by
        // default, and uses the granularity only as the smallest step.
        float step = xAxis.getGranularity() > 0f ? xAxis.getGranularity() : 1f;
        if (!labels && xAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        textPaint.setTextSize(xAxis.getTextSize());
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // + 0f turns -0 into 0, so the first label is not "-0".
        for (float x = (float) Math.ceil(getXChartMin() / step) * step + 0f; x <= getXChartMax(); x += step) {
            float[] point = {x, 0f};
            transformer.pointValuesToPixel(point);
            if (labels) {
                float y = bottom ? content.bottom + labelGap() - textPaint.ascent() : content.top - labelGap() - textPaint.descent();
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), point[0], y, textPaint);
            } else if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(point[0], content.top, point[0], content.bottom, linePaint);
            }
        }
    }

    /** Five levels from the bottom to the top of the value range. */
    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, boolean labels) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        if (!labels && axis.isDrawAxisLineEnabled()) {
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        }
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // There are always five evenly split levels here, and the axis label count is ignored.
        // MPAndroidChart derives rounded steps from the label count, which is six by default.
        for (int i = 0; i <= 4; i++) {
            float value = yChartMin() + i * (yChartMax() - yChartMin()) / 4f;
            float[] point = {0f, value};
            transformer.pointValuesToPixel(point);
            if (labels) {
                float x = left ? content.left - labelGap() : content.right + labelGap();
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x, point[1], textPaint);
            } else if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, point[1], content.right, point[1], linePaint);
            }
        }
    }

    private void drawValues(Canvas canvas) {
        // Values are drawn with the x axis's text size and formatter and the set's main color.
        // MPAndroidChart styles values with each set's own value text size, value text color and
        // value formatter, and skips sets whose values are switched off.
        textPaint.setTextSize(xAxis.getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            textPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] point = {e.getX(), e.getY()};
                transformer.pointValuesToPixel(point);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getY()), point[0], point[1] - labelGap(), textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        textPaint.setTextSize(legend.getTextSize());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float size = legend.getTextSize();
        float x = labelGap();
        float baseline = getHeight() - labelGap() - textPaint.descent();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            textPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, textPaint);
            x += size + labelGap();
            textPaint.setColor(legend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + 2 * labelGap();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (highlightPerDrag) {
                    select(event.getX(), event.getY(), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    performClick();
                    select(event.getX(), event.getY(), true);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry nearest to the touch (in pixels: across first, then up and down). */
    private void select(float touchX, float touchY, boolean tap) {
        transformer.prepare(getXChartMin(), getXChartMax(), yChartMin(), yChartMax());
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; set.isHighlightEnabled() && i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] point = {e.getX(), e.getY()};
                transformer.pointValuesToPixel(point);
                float dx = Math.abs(point[0] - touchX);
                float dy = Math.abs(point[1] - touchY);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    best = e;
                    bestSet = s;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        Highlight high = best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
        boolean same = high != null && highlighted != null && high.equalTo(highlighted[0]);
        if (!tap && (high == null || same)) {
            return;
        }
        if (high == null || same) {
            highlighted = null;
            invalidate();
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            highlighted = new Highlight[] {high};
            invalidate();
            if (listener != null) {
                listener.onValueSelected(best, high);
            }
        }
    }
}
