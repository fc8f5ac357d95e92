// Stand-in for io.objectbox.rx.RxQuery (objectbox-rxjava 3.5.0), for machines with no ObjectBox native library:
// single and observable, built as the library builds them on Query.subscribe().
package io.objectbox.rx;

import io.objectbox.query.Query;
import io.objectbox.reactive.DataSubscription;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public abstract class RxQuery {

    /** The query's results now and after every transaction that changes its entity's box. */
    public static <T> Observable<List<T>> observable(final Query<T> query) {
        return Observable.create(emitter -> {
            final DataSubscription subscription = query.subscribe().observer(data -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(data);
                }
            });
            emitter.setCancellable(subscription::cancel);
        });
    }

    /** The query's results once. */
    public static <T> Single<List<T>> single(final Query<T> query) {
        return Single.create(emitter -> query.subscribe().single().observer(data -> {
            if (!emitter.isDisposed()) {
                emitter.onSuccess(data);
            }
        }));
    }
}
