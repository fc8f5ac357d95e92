// Stand-in under the release build's shrunk package for kotlin.collections.CollectionsKt (the same class as h_2
// beside it, under its own name): the static members the decompiled code calls, handing on to the real Kotlin
// runtime.
package e.v;

import java.util.List;

public final class CollectionsKt {

    private CollectionsKt() {
    }

    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
