// Stand-in under the release build's shrunk package for io.reactivex.android.schedulers.AndroidSchedulers: the
// static members the decompiled code calls, handing on to the real RxAndroid.
package d.b.y.c;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
