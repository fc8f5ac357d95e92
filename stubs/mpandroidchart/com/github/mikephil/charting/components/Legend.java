// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
package com.github.mikephil.charting.components;

/** When enabled, the chart draws a colour square and the label of each data set below the content. */
public class Legend extends ComponentBase {
}
