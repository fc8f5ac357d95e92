// Stand-in under the release build's shrunk name p for kotlin.jvm.internal.Reflection (a second shrunk name of
// the same class): the static members the decompiled code calls, handing on to the real Kotlin runtime.
package e.a0.d;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class p {

    private p() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** property1 */
    public static KProperty1 a(PropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }
}
