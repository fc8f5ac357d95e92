// Stand-in for MPAndroidChart v3.1.0 (not served here): a small stand-in with only the members the app calls.
// The stand-in does not animate: both phases stay 1, so everything is drawn in full.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
