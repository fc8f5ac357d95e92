// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
package com.github.mikephil.charting.components;

/** The chart's description text; the stand-in carries no text, so only the enabled flag is kept. */
public class Description extends ComponentBase {
}
