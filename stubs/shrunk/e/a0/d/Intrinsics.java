// Stand-in under the release build's shrunk name for kotlin.jvm.internal.Intrinsics: the static members the
// decompiled code calls, under the names it calls them by, handing on to the real Kotlin runtime.
package e.a0.d;

/**
 * Each method passes its arguments unchanged to a static method of kotlin.jvm.internal.Intrinsics
 * and returns its result, so checks and exceptions come from the Kotlin runtime itself.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** checkParameterIsNotNull */
    public static void b(Object value, String parameter) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, parameter);
    }

    /** throwNpe */
    public static void a() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    /** throwUninitializedPropertyAccessException */
    public static void c(String property) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String parameter) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, parameter);
    }

    public static void checkNotNullParameter(Object value, String parameter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
