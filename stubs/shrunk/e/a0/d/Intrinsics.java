// Stands in for kotlin.jvm.internal.Intrinsics under its shrunk name e.a0.d.Intrinsics (members named as called).
package e.a0.d;

public final class Intrinsics {
    private Intrinsics() {}

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** checkParameterIsNotNull */
    public static void b(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, name);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** throwNpe */
    public static void a() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    /** throwUninitializedPropertyAccessException */
    public static void c(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
