// Stands in for androidx.core.content.ContextCompat under its shrunk name b.h.e.ContextCompat (members named as called).
package b.h.e;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {}

    /** getColor */
    public static int a(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }
}
