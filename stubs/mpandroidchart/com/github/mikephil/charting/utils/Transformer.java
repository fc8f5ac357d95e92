// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
// Maps chart values (x, y) to pixels of the content area and back, linearly.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges that span the content area (called by the chart before drawing). */
    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1f;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1f;
    }

    /** Turns (x, y) value pairs into pixel pairs in place. */
    public void pointValuesToPixel(float[] points) {
        RectF content = viewPortHandler.getContentRect();
        for (int i = 0; i + 1 < points.length; i += 2) {
            points[i] = content.left + (points[i] - xMin) / xRange * content.width();
            points[i + 1] = content.bottom - (points[i + 1] - yMin) / yRange * content.height();
        }
    }

    /** Turns a rectangle in values into pixels, keeping top above bottom. */
    public void rectValueToPixel(RectF rect) {
        float[] points = {rect.left, rect.top, rect.right, rect.bottom};
        pointValuesToPixel(points);
        rect.set(Math.min(points[0], points[2]), Math.min(points[1], points[3]),
                Math.max(points[0], points[2]), Math.max(points[1], points[3]));
    }
}
