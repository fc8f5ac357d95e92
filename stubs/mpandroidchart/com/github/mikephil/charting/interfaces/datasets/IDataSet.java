// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    String getLabel();

    boolean isHighlightEnabled();

    YAxis.AxisDependency getAxisDependency();

    /** The entry whose x is nearest, and of those the one whose y is nearest; null if empty. */
    T getEntryForXValue(float xValue, float closestToY);

    T getEntryForIndex(int index);

    /** -1 if the entry is not in this set. */
    int getEntryIndex(T e);

    int getEntryCount();

    int getColor();
}
