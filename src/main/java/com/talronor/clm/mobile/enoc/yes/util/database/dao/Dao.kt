package com.talronor.clm.mobile.enoc.yes.util.database.dao

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * What every DAO offers over its box. BaseDao holds the bodies; a DAO declares this interface
 * beside it.
 */
interface Dao<T> {

    fun getOne(id: Long): Maybe<T>

    /**
     * The stored entity with the lowest id, or nothing when the box is empty.
     */
    fun getFirst(): Maybe<T>

    fun findAll(): Single<List<T>>

    /**
     * Emits the stored entities now and again after every change to the box.
     */
    fun observeAll(): Flowable<List<T>>

    fun save(entity: T): Single<T>

    fun saveAll(entities: List<T>): Single<List<T>>

    fun deleteAll(): Completable
}
