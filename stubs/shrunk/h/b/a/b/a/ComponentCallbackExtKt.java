// Stand-in under the release build's shrunk package for org.koin.android.ext.android.ComponentCallbackExtKt (the
// same class as a_2 beside it, under its own name): the static members the decompiled code calls, under the names it
// calls them by, handing on to the real Koin.
package h.b.a.b.a;

import android.content.ComponentCallbacks;
import org.koin.core.Koin;

public final class ComponentCallbackExtKt {

    private ComponentCallbackExtKt() {
    }

    /** getKoin */
    public static Koin a(ComponentCallbacks callbacks) {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks);
    }
}
