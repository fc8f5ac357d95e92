package com.talronor.clm.mobile.enoc.yes.util.database.dao

import io.objectbox.Box
import io.objectbox.rx.RxQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The ObjectBox side of a DAO. Every write goes through saveAllQuery, so a DAO that changes
 * entities on their way in (encryption, relations) overrides that one method. Work starts when the
 * returned stream is subscribed, on the subscribing thread.
 */
abstract class BaseDao<T>(protected val database: Box<T>) {

    /**
     * Reads an entity's id; deleteAll(entities) removes the stored rows with those ids.
     */
    protected abstract fun getIdGetter(): (T) -> Long

    /**
     * Completes empty when no entity has this id.
     */
    open fun getOne(id: Long): Maybe<T> = Maybe.fromCallable { database.get(id) }

    /**
     * The first of findAll, so a DAO that decodes what findAll returns decodes this too.
     */
    open fun getFirst(): Maybe<T> =
        findAll().flatMapMaybe { if (it.isEmpty()) Maybe.empty() else Maybe.just(it.first()) }

    open fun findAll(): Single<List<T>> = Single.fromCallable { database.all }

    /**
     * BUFFER keeps every emission for a slow subscriber.
     */
    open fun observeAll(): Flowable<List<T>> =
        RxQuery.observable(database.query().build()).toFlowable(BackpressureStrategy.BUFFER)

    /**
     * Emits the same entity, its id now set by the store.
     */
    open fun save(entity: T): Single<T> = Single.fromCallable {
        saveAllQuery(listOf(entity))
        entity
    }

    open fun saveAll(entities: List<T>): Single<List<T>> = Single.fromCallable {
        saveAllQuery(entities)
        entities
    }

    /**
     * Puts all entities in one transaction.
     */
    protected open fun saveAllQuery(entities: List<T>) {
        database.put(entities)
    }

    open fun deleteAll(): Completable = Completable.fromAction { database.removeAll() }

    open fun deleteAll(entities: List<T>): Completable = Completable.fromAction {
        database.remove(*entities.map(getIdGetter()).toLongArray())
    }
}
