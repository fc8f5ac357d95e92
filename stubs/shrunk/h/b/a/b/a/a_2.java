// Stands in for org.koin.android.ext.android.ComponentCallbackExtKt under its shrunk name h.b.a.b.a.a_2
// (members named as called).
package h.b.a.b.a;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

public final class a_2 {
    private a_2() {}

    /** getKoin */
    public static Koin a(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
