// Stand-in under the release build's shrunk name for org.koin.android.ext.android.ComponentCallbackExtKt: the
// static members the decompiled code calls, under the names it calls them by, handing on to the real Koin.
package h.b.a.b.a;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

public final class a_2 {

    private a_2() {
    }

    /** getKoin */
    public static Koin a(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
