// Stand-in under the release build's shrunk name for io.reactivex.rxkotlin.DisposableKt: the static member the
// decompiled code calls, under the name it calls it by, handing on to the real RxKotlin.
package d.b.g0;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class a_2 {

    private a_2() {
    }

    /** addTo */
    public static Disposable a(Disposable disposable, CompositeDisposable compositeDisposable) {
        return DisposableKt.addTo(disposable, compositeDisposable);
    }
}
