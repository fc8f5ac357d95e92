// Stand-in under the release build's shrunk name for org.koin.android.ext.koin.KoinExtKt: the static members the
// decompiled code calls, under the names it calls them by, handing on to the real Koin.
package h.b.a.b.b;

import android.content.Context;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

public final class a_2 {

    private a_2() {
    }

    /** androidContext */
    public static KoinApplication a(KoinApplication koinApplication, Context androidContext) {
        return KoinExtKt.androidContext(koinApplication, androidContext);
    }
}
