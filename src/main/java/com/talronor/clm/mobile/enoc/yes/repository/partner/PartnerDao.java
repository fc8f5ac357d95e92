/*
 * Keeps stored partners in line with incoming lists and single updates, matching partners by code
 * rather than by id. It builds on BaseDao's save, saveAll and deleteAll, and also offers a live
 * query by code. Before saving a list, it refreshes each partner's persisted attribute list from
 * its plain attribute list, so the cursor can write the to-many relation. updateAllPartners merges
 * incoming values into stored partners and removes stored partners missing from the list.
 * updatePartner works the other way: it keeps the stored id and attributes and takes every other
 * field from the incoming partner.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner;

import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import io.objectbox.rx.RxQuery;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class PartnerDao extends BaseDao<PartnerResponse> {

    public PartnerDao(Box<PartnerResponse> database) {
        super(database);
    }

    @Override
    protected Function1<PartnerResponse, Long> getIdGetter() {
        return new Function1<PartnerResponse, Long>() {
            @Override
            public Long invoke(PartnerResponse it) {
                return it.getId();
            }
        };
    }

    public final Flowable<List<PartnerResponse>> observePartnerByCode(String partnerCode) {
        Intrinsics.checkParameterIsNotNull(partnerCode, "partnerCode");
        QueryBuilder queryBuilder = getDatabase().query();
        queryBuilder.equal(PartnerResponse_.code, partnerCode);
        // Emits the matching partners at once and again whenever the stored data changes. BUFFER
        // keeps every emission for a slow consumer, and distinctUntilChanged drops a list that
        // equals the previous one.
        Flowable observable = RxQuery.observable(queryBuilder.build()).toFlowable(BackpressureStrategy.BUFFER).distinctUntilChanged();
        Intrinsics.checkExpressionValueIsNotNull(observable, "RxQuery.observable(datab\u2026  .distinctUntilChanged()");
        return observable;
    }

    @Override
    protected void saveAllQuery(List entities) {
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        // Each partner is put first, which gives a new partner its id, and only then has its
        // persisted attribute list replaced by its current attributes. The base class call
        // receives the same list with those lists filled.
        for (Object entity : entities) {
            PartnerResponse partnerResponse = (PartnerResponse) entity;
            getDatabase().put((PartnerResponse) entity);
            partnerResponse.getAttributesPersisted().clear();
            partnerResponse.getAttributesPersisted().addAll(partnerResponse.getAttributes());
        }
        super.saveAllQuery(entities);
    }

    public final Completable updateAllPartners(final List<PartnerResponse> partners) {
        Intrinsics.checkParameterIsNotNull(partners, "partners");
        // The delete set is worked out when this method is called, not when the returned
        // Completable is subscribed.
        Iterable all = getDatabase().getAll();
        Intrinsics.checkExpressionValueIsNotNull(all, "database.all");
        Iterable stored = all;
        // stored partners whose code is not in the incoming list get deleted
        Collection toDelete = new ArrayList();
        for (Object storedElement : stored) {
            PartnerResponse storedPartner = (PartnerResponse) storedElement;
            Iterable incoming = partners;
            boolean matched;
            // An empty incoming list skips the scan, so every stored partner is deleted. For
            // stored codes A, B, C and incoming B, D, partners A and C are deleted.
            // Intrinsics.areEqual is null-safe, so two null codes count as a match.
            if (incoming instanceof Collection && ((Collection) incoming).isEmpty()) {
                matched = false;
            } else {
                boolean found = false;
                for (Object incomingElement : incoming) {
                    if (Intrinsics.areEqual(((PartnerResponse) incomingElement).getCode(), storedPartner.getCode())) {
                        found = true;
                        break;
                    }
                }
                matched = found;
            }
            if (!matched) {
                toDelete.add(storedElement);
            }
        }
        Completable completable = Flowable.fromIterable(partners).map(new Function<PartnerResponse, PartnerResponse>() {
            @Override
            public final PartnerResponse apply(PartnerResponse partner) {
                Intrinsics.checkParameterIsNotNull(partner, "partner");
                // Reads the whole box again for each incoming partner; the first stored partner
                // with the same code wins.
                Iterable all = getDatabase().getAll();
                Intrinsics.checkExpressionValueIsNotNull(all, "database.all");
                Object match = null;
                for (Object candidate : all) {
                    PartnerResponse partnerResponse = (PartnerResponse) candidate;
                    if (Intrinsics.areEqual((Object) partner.getCode(), (Object) partnerResponse.getCode())) {
                        match = candidate;
                        break;
                    }
                }
                PartnerResponse existingPartner = (PartnerResponse) match;
                // A partner whose code is not stored is passed on unchanged.
                if (existingPartner == null) {
                    return partner;
                }
                // Only the name, image id, charity flag and attributes are copied. The stored id,
                // code, description and category are kept, so the save updates the existing row.
                existingPartner.setName(partner.getName());
                existingPartner.setImageId(partner.getImageId());
                existingPartner.setCharity(partner.getCharity());
                existingPartner.setAttributes(partner.getAttributes());
                return existingPartner;
            }
        }).toList().flatMap(new Function<List<PartnerResponse>, Single<? extends List<PartnerResponse>>>() {
            @Override
            public final Single<? extends List<PartnerResponse>> apply(List<PartnerResponse> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return PartnerDao.this.saveAll(it);
            }
        }).ignoreElement().andThen(deleteAll((List) toDelete));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Flowable.fromIterable(pa\u2026Then(deleteAll(toDelete))");
        return completable;
    }

    public final Single<PartnerResponse> updatePartner(final PartnerResponse partner) {
        Intrinsics.checkParameterIsNotNull(partner, "partner");
        // Runs on subscription. It finds the stored partner with the same code and gives the
        // incoming object that partner's id and both attribute lists, so the save overwrites that
        // row while keeping its attributes.
        Single<PartnerResponse> flatMap = Single.fromCallable(new Callable<PartnerResponse>() {
            @Override
            public final PartnerResponse call() {
                Iterable all = getDatabase().getAll();
                Intrinsics.checkExpressionValueIsNotNull(all, "database.all");
                Object match = null;
                for (Object candidate : all) {
                    PartnerResponse it = (PartnerResponse) candidate;
                    if (Intrinsics.areEqual((Object) it.getCode(), (Object) partner.getCode())) {
                        match = candidate;
                        break;
                    }
                }
                PartnerResponse existing = (PartnerResponse) match;
                if (existing != null) {
                    partner.setId(existing.getId());
                    partner.setAttributes(existing.getAttributes());
                    partner.setAttributesPersisted(existing.getAttributesPersisted());
                }
                return partner;
            }
        }).flatMap(new Function<PartnerResponse, Single<? extends PartnerResponse>>() {
            @Override
            public final Single<? extends PartnerResponse> apply(PartnerResponse it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return PartnerDao.this.save(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "Single.fromCallable {\n  \u2026   }.flatMap { save(it) }");
        return flatMap;
    }
}
