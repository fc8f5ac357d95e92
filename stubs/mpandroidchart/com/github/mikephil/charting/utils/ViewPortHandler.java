// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
// Holds the chart's size and the offsets of its content area (where data is drawn) from the chart's edges.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF content = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    /** Called by the chart when its size changes; the offsets are kept. */
    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        content.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public float offsetBottom() {
        return offsetBottom;
    }

    /** The pixel x is not left of the content area. */
    public boolean isInBoundsLeft(float x) {
        return x >= content.left - 1;
    }

    /** The pixel x is not right of the content area. */
    public boolean isInBoundsRight(float x) {
        return x <= content.right + 1;
    }

    public RectF getContentRect() {
        return content;
    }
}
