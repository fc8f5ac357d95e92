// Stand-in under the release build's shrunk name h_2 for kotlin.LazyKt (a second shrunk name of the same class): the
// static members the decompiled code calls, under the names it calls them by, handing on to the real Kotlin runtime.
package e;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class h_2 {

    private h_2() {
    }

    /** lazy */
    public static <T> Lazy<T> a(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
