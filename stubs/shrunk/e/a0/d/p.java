// Stand-in under the release build's shrunk name p for kotlin.jvm.internal.Reflection (a second shrunk name of
// the same class): the static members the decompiled code calls, handing on to the real Kotlin runtime.
package e.a0.d;

import kotlin.reflect.KClass;

public final class p {

    private p() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
