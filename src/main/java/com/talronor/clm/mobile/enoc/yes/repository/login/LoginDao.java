/*
 * Data access object for stored LoginResponse entities that keeps the access and refresh tokens
 * encrypted in the box and decrypted in memory. Batch writes pass through saveAllQuery, which
 * encrypts both tokens with the SessionProvider before BaseDao stores them. Every result from
 * getOne, save, observeAll, findAll and saveAll goes through decodeEntity, which decrypts the same
 * two fields in place on each emitted entity. All other fields are stored as given.
 */
package com.talronor.clm.mobile.enoc.yes.repository.login;

import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao;
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao;
import com.talronor.clm.mobile.enoc.yes.util.storage.session.SessionProvider;

import io.objectbox.Box;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoginDao extends BaseDao<LoginResponse> implements Dao<LoginResponse> {
    /**
     * Supplies encrypt and decrypt for the two token fields; the same instance must serve both
     * directions, or stored tokens will not decode.
     */
    private final SessionProvider cryptoHelper;
    private final Function1<LoginResponse, Long> idGetter;

    public LoginDao(Box<LoginResponse> database, SessionProvider cryptoHelper) {
        super(database);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(cryptoHelper, "cryptoHelper");
        this.cryptoHelper = cryptoHelper;
        this.idGetter = LoginDao$idGetter$1.INSTANCE;
    }

    /**
     * Changes and returns the same instance, so every holder of that object sees plaintext tokens
     * afterwards; it must run exactly once for each entity whose tokens are still encrypted.
     */
    private final LoginResponse decodeEntity(LoginResponse response) {
        response.setAccess_token(this.cryptoHelper.decrypt(response.getAccess_token()));
        response.setRefresh_token(this.cryptoHelper.decrypt(response.getRefresh_token()));
        return response;
    }

    @Override
    protected Function1<LoginResponse, Long> getIdGetter() {
        return this.idGetter;
    }

    @Override
    public Maybe<LoginResponse> getOne(long id) {
        // Only a found entity is decoded; an empty Maybe passes through unchanged.
        Maybe<LoginResponse> map = super.getOne(id).map(new Function<LoginResponse, LoginResponse>() {
            @Override // io.reactivex.functions.Function
            public final LoginResponse apply(LoginResponse it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return LoginDao.this.decodeEntity(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "super.getOne(id).map { decodeEntity(it) }");
        return map;
    }

    @Override
    public Single<LoginResponse> save(LoginResponse entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Decodes the entity emitted once the save succeeds; on failure nothing is decoded.
        Single<LoginResponse> single = super.save(entity).doOnSuccess(new Consumer<LoginResponse>() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(LoginResponse it) {
                LoginDao loginDao = LoginDao.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                loginDao.decodeEntity(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "super.save(entity).doOnS…ecodeEntity(it)\n        }");
        return single;
    }

    @Override
    protected void saveAllQuery(List entities) {
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        // Sizes the list from the input's size, or uses 10 when the iterable is not a Collection;
        // an empty input hands an empty list to BaseDao.
        int capacity = CollectionsKt.collectionSizeOrDefault((Iterable) entities, 10);
        ArrayList encodedList = new ArrayList(capacity);
        Iterator iterator = entities.iterator();
        while (iterator.hasNext()) {
            LoginResponse response = (LoginResponse) iterator.next();
            // Encrypts in place on the caller's objects, so they hold ciphertext once this loop
            // has run.
            response.setAccess_token(this.cryptoHelper.encrypt(response.getAccess_token()));
            response.setRefresh_token(this.cryptoHelper.encrypt(response.getRefresh_token()));
            encodedList.add(response);
        }
        super.saveAllQuery(encodedList);
    }

    @Override
    public Flowable<List<LoginResponse>> observeAll() {
        // Subscribers get decrypted tokens because decodeEntity changes each entity in place;
        // doOnNext forwards the original list unchanged as a container.
        Flowable<List<LoginResponse>> flowable = super.observeAll().doOnNext(new Consumer<List<? extends LoginResponse>>() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(List<? extends LoginResponse> it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                int capacity = CollectionsKt.collectionSizeOrDefault(it, 10);
                ArrayList list = new ArrayList(capacity);
                Iterator iterator = it.iterator();
                while (iterator.hasNext()) {
                    list.add(LoginDao.this.decodeEntity((LoginResponse) iterator.next()));
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flowable, "super.observeAll()\n     …ntity(it) }\n            }");
        return flowable;
    }

    @Override
    public Single<List<LoginResponse>> findAll() {
        // Applies the same in-place decoding to the one-shot query result; an empty list is
        // emitted as it is.
        Single<List<LoginResponse>> single = super.findAll().doOnSuccess(new Consumer<List<? extends LoginResponse>>() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(List<? extends LoginResponse> it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                int capacity = CollectionsKt.collectionSizeOrDefault(it, 10);
                ArrayList list = new ArrayList(capacity);
                Iterator iterator = it.iterator();
                while (iterator.hasNext()) {
                    list.add(LoginDao.this.decodeEntity((LoginResponse) iterator.next()));
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "super.findAll()\n        …ntity(it) }\n            }");
        return single;
    }

    @Override
    public Single saveAll(List entities) {
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        // After BaseDao.saveAll succeeds, decodes each entity in the result in place before it
        // reaches subscribers.
        Single<List<LoginResponse>> single = super.saveAll(entities).doOnSuccess(new Consumer<List<? extends LoginResponse>>() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(List<? extends LoginResponse> it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                int capacity = CollectionsKt.collectionSizeOrDefault(it, 10);
                ArrayList list = new ArrayList(capacity);
                Iterator iterator = it.iterator();
                while (iterator.hasNext()) {
                    list.add(LoginDao.this.decodeEntity((LoginResponse) iterator.next()));
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "super.saveAll(entities).…)\n            }\n        }");
        return single;
    }
}
