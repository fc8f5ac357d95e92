// Stand-in under the release build's shrunk name for kotlin.TuplesKt: the static members the decompiled code calls,
// under the names it calls them by, handing on to the real Kotlin runtime.
package e;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class p {

    private p() {
    }

    /** to */
    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
