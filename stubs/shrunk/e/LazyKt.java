// Stands in for kotlin.LazyKt under its shrunk name e.LazyKt (members named as called).
package e;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {}

    /** lazy */
    public static <T> Lazy<T> a(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
