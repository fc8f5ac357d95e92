// Stand-in under the release build's shrunk name for io.objectbox.rx.RxQuery: the static members the decompiled code
// calls, under the names it calls them by, handing on to the real objectbox-rxjava.
package io.objectbox.m;

import io.objectbox.query.Query;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public final class RxQuery {

    private RxQuery() {
    }

    /** observable */
    public static <T> Observable<List<T>> a(Query<T> query) {
        return io.objectbox.rx.RxQuery.observable(query);
    }

    /** single */
    public static <T> Single<List<T>> b(Query<T> query) {
        return io.objectbox.rx.RxQuery.single(query);
    }
}
