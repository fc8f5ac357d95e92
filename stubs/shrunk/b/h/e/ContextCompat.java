// Stand-in under the release build's shrunk package for androidx.core.content.ContextCompat: the static members
// the decompiled code calls, under the names it calls them by, handing on to the real library.
package b.h.e;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {

    private ContextCompat() {
    }

    /** getColor */
    public static int a(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    /** getDrawable */
    public static Drawable c(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
