// Stand-in under the release build's shrunk package for kotlin.LazyKt: the static members the decompiled code
// calls, under the names it calls them by, handing on to the real Kotlin runtime.
package e;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyKt {

    private LazyKt() {
    }

    /** lazy */
    public static <T> Lazy<T> a(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
