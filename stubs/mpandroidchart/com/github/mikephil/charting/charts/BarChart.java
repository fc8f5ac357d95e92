// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/** Bars drawn by a BarChartRenderer; the x range reaches half a bar beyond the outermost entries. */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarData getBarData() {
        return mData;
    }

    /** A light column behind each bar over the whole content height. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    @Override
    public float getXChartMin() {
        return mData == null ? 0f : mData.getXMin() - mData.getBarWidth() / 2f;
    }

    @Override
    public float getXChartMax() {
        return mData == null ? 0f : mData.getXMax() + mData.getBarWidth() / 2f;
    }
}
