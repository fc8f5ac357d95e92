// Stand-in under the release build's shrunk name i for kotlin.jvm.internal.Intrinsics (a second shrunk name of
// the same class): the static members the decompiled code calls, handing on to the real Kotlin runtime.
package e.a0.d;

public final class i_2 {

    private i_2() {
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
}
