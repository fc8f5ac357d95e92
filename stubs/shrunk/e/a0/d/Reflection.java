// Stand-in under the release build's shrunk package for kotlin.jvm.internal.Reflection: the static members the
// decompiled code calls, under the names it calls them by, handing on to the real Kotlin runtime.
package e.a0.d;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class Reflection {

    private Reflection() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** property1 */
    public static KProperty1 a(PropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }

    public static KProperty1 property1(PropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
