/*
 * Gives access to AppInfo records stored in an ObjectBox box and adds name-filtered queries on top
 * of the generic BaseDao. find runs the query once and delivers the matching list as a Single.
 * observe returns a Flowable that emits the matching list and emits it again when the stored data
 * changes. The idGetter supplies each record's id through getIdGetter.
 */
package com.talronor.clm.mobile.enoc.yes.repository.app;

import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao;
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao;
import com.talronor.clm.mobile.enoc.yes.repository.app.model.AppInfo;
import com.talronor.clm.mobile.enoc.yes.repository.app.model.AppInfo_;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;

import io.objectbox.Box;
import io.objectbox.rx.RxQuery;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public final class AppDao
extends BaseDao<AppInfo>
implements Dao<AppInfo> {
    /**
     * Created once per DAO, so every getIdGetter call returns the same function instance.
     */
    private final Function1<AppInfo, Long> idGetter = it -> {
        Intrinsics.b(it, "it");
        return it.getId();
    };

    public AppDao(Box<AppInfo> database) {
        super(database);
        Intrinsics.b(database, "database");
    }

    public final Single<List<AppInfo>> find(String propertyName) {
        Intrinsics.b(propertyName, "propertyName");
        QueryBuilder<AppInfo> queryBuilder = this.getDatabase().query();
        queryBuilder.equal(AppInfo_.name, propertyName);
        // The query is built fresh on each call; a name with no matching records yields an empty
        // list.
        Single<List<AppInfo>> single = RxQuery.single(queryBuilder.build());
        Intrinsics.a(single, "RxQuery.single(database.\u2026e, propertyName).build())");
        return single;
    }

    @Override
    protected Function1<AppInfo, Long> getIdGetter() {
        return this.idGetter;
    }

    public final Flowable<List<AppInfo>> observe(String propertyName) {
        Intrinsics.b(propertyName, "propertyName");
        QueryBuilder<AppInfo> queryBuilder = this.getDatabase().query();
        queryBuilder.equal(AppInfo_.name, propertyName);
        // BUFFER holds every emitted list until the subscriber takes it, so a slow consumer
        // receives each change instead of only the latest one.
        Flowable<List<AppInfo>> flowable = RxQuery.observable(queryBuilder.build()).toFlowable(BackpressureStrategy.BUFFER);
        Intrinsics.a(flowable, "RxQuery.observable(datab\u2026kpressureStrategy.BUFFER)");
        return flowable;
    }
}
