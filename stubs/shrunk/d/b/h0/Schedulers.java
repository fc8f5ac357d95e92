// Stand-in under the release build's shrunk package for io.reactivex.schedulers.Schedulers: the static members the
// decompiled code calls, handing on to the real RxJava.
package d.b.h0;

import io.reactivex.Scheduler;

public final class Schedulers {

    private Schedulers() {
    }

    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
