// Stand-in under the release build's shrunk package for io.reactivex.rxkotlin.SubscribersKt: the default-argument
// forms of subscribeBy that the decompiled code calls (source, callbacks, mask of the callbacks left out, marker),
// handing on to the real RxKotlin with its own defaults for the callbacks left out.
package d.b.g0;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscribersKt {

    // As RxKotlin's own defaults: an error nobody handles goes to RxJavaPlugins, the other callbacks do nothing.
    private static final Function1<Throwable, Unit> onErrorStub = it -> {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(it));
        return Unit.INSTANCE;
    };
    private static final Function0<Unit> onCompleteStub = () -> Unit.INSTANCE;
    private static final Function1<Object, Unit> onNextStub = it -> Unit.INSTANCE;

    private SubscribersKt() {
    }

    /** subscribeBy(onError, onComplete) with defaults: bit 1 onError, bit 2 onComplete */
    public static Disposable subscribeBy(Completable source, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, int mask, Object marker) {
        return io.reactivex.rxkotlin.SubscribersKt.subscribeBy(source,
                (mask & 1) != 0 ? onErrorStub : onError,
                (mask & 2) != 0 ? onCompleteStub : onComplete);
    }

    /** subscribeBy(onError, onSuccess) with defaults: bit 1 onError, bit 2 onSuccess */
    @SuppressWarnings("unchecked")
    public static <T> Disposable subscribeBy(Single<T> source, Function1<? super Throwable, Unit> onError, Function1<? super T, Unit> onSuccess, int mask, Object marker) {
        return io.reactivex.rxkotlin.SubscribersKt.subscribeBy(source,
                (mask & 1) != 0 ? onErrorStub : onError,
                (mask & 2) != 0 ? (Function1<? super T, Unit>) (Function1<?, Unit>) onNextStub : onSuccess);
    }

    /**
     * subscribeBy(onError, onComplete, onNext) of an Observable, under the name of the default-argument form the
     * decompiled code calls: bit 1 onError, bit 2 onComplete, bit 4 onNext
     */
    @SuppressWarnings("unchecked")
    public static <T> Disposable subscribeBy$default(Observable<T> source, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int mask, Object marker) {
        return io.reactivex.rxkotlin.SubscribersKt.subscribeBy(source,
                (mask & 1) != 0 ? onErrorStub : onError,
                (mask & 2) != 0 ? onCompleteStub : onComplete,
                (mask & 4) != 0 ? (Function1<? super T, Unit>) (Function1<?, Unit>) onNextStub : onNext);
    }

    /** subscribeBy(onError, onComplete, onNext) with defaults: bit 1 onError, bit 2 onComplete, bit 4 onNext */
    @SuppressWarnings("unchecked")
    public static <T> Disposable subscribeBy(Flowable<T> source, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int mask, Object marker) {
        return io.reactivex.rxkotlin.SubscribersKt.subscribeBy(source,
                (mask & 1) != 0 ? onErrorStub : onError,
                (mask & 2) != 0 ? onCompleteStub : onComplete,
                (mask & 4) != 0 ? (Function1<? super T, Unit>) (Function1<?, Unit>) onNextStub : onNext);
    }
}
