// Stand-in under the release build's shrunk name for org.koin.android.ext.koin.ModuleExtKt: the static members the
// decompiled code calls, under the names it calls them by, handing on to the real Koin.
package h.b.a.b.b;

import android.content.Context;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class b_2 {

    private b_2() {
    }

    /** androidContext: the Context given to Koin at start. */
    public static Context a(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
