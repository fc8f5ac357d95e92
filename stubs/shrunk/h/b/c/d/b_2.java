// Stand-in under the release build's shrunk name for org.koin.core.context.GlobalContextKt: the static members the
// decompiled code calls, under the names it calls them by, handing on to the real Koin.
package h.b.c.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContextKt;

public final class b_2 {

    private b_2() {
    }

    /** startKoin */
    public static KoinApplication a(Function1<? super KoinApplication, Unit> appDeclaration) {
        return GlobalContextKt.startKoin(appDeclaration);
    }
}
