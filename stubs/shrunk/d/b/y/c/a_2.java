// Stand-in under the release build's shrunk name for io.reactivex.android.schedulers.AndroidSchedulers: the static
// members the decompiled code calls, under the names it calls them by, handing on to the real RxAndroid.
package d.b.y.c;

import io.reactivex.Scheduler;

public final class a_2 {

    private a_2() {
    }

    /** mainThread */
    public static Scheduler a() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
