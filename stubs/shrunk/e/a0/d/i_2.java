// Stands for kotlin.jvm.internal.Intrinsics (shrunk name e.a0.d.i_2); members hand on to the real class.
package e.a0.d;

public final class i_2 {
    private i_2() {
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** checkParameterIsNotNull */
    public static void b(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }
}
