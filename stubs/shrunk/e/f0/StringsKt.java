// Stands for kotlin.text.StringsKt (shrunk members); members hand on to the real class.
package e.f0;

public final class StringsKt {
    private StringsKt() {
    }

    /** isBlank */
    public static boolean a(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
