// Stand-in under the release build's shrunk name for kotlin.ranges.RangesKt: the static members the decompiled
// code calls, under the names it calls them by, handing on to the real Kotlin runtime.
package e.c0;

public final class e_2 {

    private e_2() {
    }

    /** coerceAtLeast */
    public static float a(float value, float minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    /** coerceAtMost */
    public static float b(float value, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }
}
