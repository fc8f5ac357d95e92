// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/** Turns values into text: axis labels, and value labels drawn over entries. */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("#.#").format(value);
    }

    /** The axes ask this one; by default it hands on to getFormattedValue(value). */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
