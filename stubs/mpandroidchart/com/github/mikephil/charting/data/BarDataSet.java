// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** addEntry */
    public boolean b(BarEntry e) {
        return addEntry(e);
    }

    /** clear */
    public void e0() {
        clear();
    }

    /** The stand-in draws no bar borders (width 0). */
    @Override
    public int X() {
        return Color.BLACK;
    }

    @Override
    public float Z() {
        return 0f;
    }
}
