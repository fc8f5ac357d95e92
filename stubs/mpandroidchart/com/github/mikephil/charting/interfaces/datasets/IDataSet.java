// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    /** getLabel */
    String k();

    /** isHighlightEnabled */
    boolean v();

    /** getAxisDependency */
    YAxis.AxisDependency p();

    /** getEntryForXValue: the entry whose x is nearest, and of those the one whose y is nearest; null if empty. */
    T a(float xValue, float closestToY);

    /** getEntryForIndex */
    T b(int index);

    /** getEntryIndex: -1 if the entry is not in this set. */
    int a(T e);

    int getEntryCount();

    int getColor();
}
