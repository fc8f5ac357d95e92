// Stand-in under the release build's shrunk name for io.reactivex.rxkotlin.SubscribersKt (as c_2): the
// default-argument forms of subscribeBy (source, callbacks, mask of the callbacks left out, marker), handed on to
// the SubscribersKt stand-in beside this file.
package d.b.g0;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 {

    private c_2() {
    }

    /** subscribeBy(onError, onComplete) with defaults: bit 1 onError, bit 2 onComplete */
    public static Disposable a(Completable source, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, int mask, Object marker) {
        return SubscribersKt.subscribeBy(source, onError, onComplete, mask, marker);
    }

    /** subscribeBy(onError, onSuccess) with defaults: bit 1 onError, bit 2 onSuccess */
    public static <T> Disposable a(Single<T> source, Function1<? super Throwable, Unit> onError, Function1<? super T, Unit> onSuccess, int mask, Object marker) {
        return SubscribersKt.subscribeBy(source, onError, onSuccess, mask, marker);
    }

    /** subscribeBy(onError, onComplete, onNext) with defaults: bit 1 onError, bit 2 onComplete, bit 4 onNext */
    public static <T> Disposable a(Flowable<T> source, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int mask, Object marker) {
        return SubscribersKt.subscribeBy(source, onError, onComplete, onNext, mask, marker);
    }
}
