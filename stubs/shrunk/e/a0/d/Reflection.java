// Stands in for kotlin.jvm.internal.Reflection under its shrunk name e.a0.d.Reflection (members named as called).
package e.a0.d;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class Reflection {
    private Reflection() {}

    /** getOrCreateKotlinClass */
    public static KClass a(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    /** property1 */
    public static KProperty1 a(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }
}
