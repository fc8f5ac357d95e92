// Stand-in under the release build's shrunk name for io.reactivex.schedulers.Schedulers: the static members the
// decompiled code calls, under the names it calls them by, handing on to the real RxJava.
package d.b.h0;

import io.reactivex.Scheduler;

public final class b_2 {

    private b_2() {
    }

    /** io */
    public static Scheduler b() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
