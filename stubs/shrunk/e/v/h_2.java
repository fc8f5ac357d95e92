// Stand-in under the release build's shrunk name for kotlin.collections.CollectionsKt: the static members the
// decompiled code calls, under the names it calls them by, handing on to the real Kotlin runtime.
package e.v;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h_2 {

    private h_2() {
    }

    /** emptyList */
    public static <T> List<T> a() {
        return CollectionsKt.emptyList();
    }

    /** listOf(element) */
    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> c(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault */
    public static <T> int a(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
