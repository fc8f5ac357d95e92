// Stand-in under the release build's shrunk name for io.reactivex.plugins.RxJavaPlugins: the static members the
// decompiled code calls, under the names it calls them by, handing on to the real RxJava.
package d.b.e0;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {

    private a_2() {
    }

    /** setErrorHandler */
    public static void a(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
