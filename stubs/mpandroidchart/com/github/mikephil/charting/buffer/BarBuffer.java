// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** The bars of one data set as (left, top, right, bottom) values, four floats a bar. */
public class BarBuffer {

    public float[] buffer = new float[0];
    private int size;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private float barWidth = 1f;

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /** The stand-in is fed the set itself (feed(IBarDataSet)), so the index is not needed. */
    public void setDataSet(int index) {
    }

    /** The stand-in's axes are never inverted, so there is nothing to flip. */
    public void setInverted(boolean inverted) {
    }

    /** In x values. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Each bar spans its entry's x +- half the bar width, and from 0 to its y. */
    public void feed(IBarDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * phaseX);
        if (buffer.length < count * 4) {
            buffer = new float[count * 4];
        }
        size = 0;
        float half = barWidth / 2f;
        for (int i = 0; i < count; i++) {
            BarEntry e = set.getEntryForIndex(i);
            float y = e.getY() * phaseY;
            buffer[size++] = e.getX() - half;
            buffer[size++] = Math.max(y, 0f);
            buffer[size++] = e.getX() + half;
            buffer[size++] = Math.min(y, 0f);
        }
    }

    /** The number of floats filled. */
    public int size() {
        return size;
    }
}
