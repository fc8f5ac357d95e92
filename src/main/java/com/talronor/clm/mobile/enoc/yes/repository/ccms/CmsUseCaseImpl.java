/*
 * Keeps locally stored CMS content (carousel, FAQ, four fixed pages and the earning structure) in
 * step with the remote service, and exposes it as Flowables that read from local DAOs. Each public
 * method builds a Flowable.create whose subscribe starts two subscriptions under one
 * CompositeDisposable. One is a one-shot network request whose mapped result is written to a DAO.
 * The other observes that DAO and forwards what it emits downstream. The network result itself is
 * never emitted, so subscribers only see what the DAO reports after it syncs. Network errors end
 * the stream: carousel and FAQ hold them until the DAO has emitted once, while page and
 * earning-structure streams fail at once.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms;

import com.google.gson.Gson;

import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarousel;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarouselItemResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarouselResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqItem;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPage;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPageContent;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPageResponse;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningStructure;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsTranslationResponse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.List;

/**
 * Holds no mutable state of its own; all per-subscription state lives in locals inside each
 * subscribe callback, so every subscriber starts its own network request and DAO observation.
 */
public final class CmsUseCaseImpl implements CmsUseCase {

    /**
     * Local row keys for the four CMS pages; getCmsPage uses the same id both to save a fetched
     * page and to observe it, so each page keeps its own row.
     */
    public static final long ID_POLICY = 1;
    public static final long ID_ABOUT = 2;
    public static final long ID_TnC = 3;
    public static final long ID_INVITE_FRIEND = 4;
    /**
     * Static companion holder; the constants above live on the outer class, not on it.
     */
    public static final Companion Companion = new Companion(null);

    final CmsFaqDao faqDao;
    final CmsCarouselDao carouselDao;
    final CmsPageDao pageDao;
    final EarningStructureDao earningStructureDao;
    final CmsService service;
    /**
     * Used only in getCmsPage, to parse the page content JSON string into sections.
     */
    final Gson gson;

    /**
     * Stores the collaborators as given, without null checks.
     */
    public CmsUseCaseImpl(CmsFaqDao faqDao, CmsCarouselDao carouselDao, CmsPageDao pageDao, EarningStructureDao earningStructureDao, CmsService service, Gson gson) {
        this.faqDao = faqDao;
        this.carouselDao = carouselDao;
        this.pageDao = pageDao;
        this.earningStructureDao = earningStructureDao;
        this.service = service;
        this.gson = gson;
    }

    @Override
    public Flowable<List<CmsCarousel>> getCarousel(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        // LATEST backpressure keeps only the newest list when the subscriber falls behind; older
        // DAO snapshots are superseded anyway.
        Flowable<List<CmsCarousel>> flowable = Flowable.create(new FlowableOnSubscribe<List<CmsCarousel>>() {
            @Override
            public final void subscribe(FlowableEmitter<List<CmsCarousel>> emitter) {
                // Per-subscription state: the composite holds both inner subscriptions, error
                // keeps a network failure for the DAO callback, and emitted records whether the
                // DAO has delivered yet. Both callbacks run on observeScheduler.
                CompositeDisposable disposables = new CompositeDisposable();
                ObjectRef<Throwable> error = new ObjectRef<>();
                error.element = null;
                // A new BooleanRef starts false, so no DAO emission is assumed yet.
                BooleanRef emitted = new BooleanRef();

                // Cancelling the returned Flowable, or the emitter terminating, disposes the
                // composite and with it both the network request and the DAO observation.
                emitter.setDisposable(disposables);

                // Fetches, flattens to items, converts each, collects them into one list and hands
                // it to the DAO in a single sync call; nothing is synced unless every item
                // converts.
                Completable completable = service.getCarousel()
                        .flatMapObservable(new Function<CmsCarouselResponse, Observable<CmsCarouselItemResponse>>() {
                            @Override
                            public Observable<CmsCarouselItemResponse> apply(CmsCarouselResponse it) {
                                return Observable.fromIterable(it.getCarouselItem());
                            }
                        })
                        .map(new Function<CmsCarouselItemResponse, CmsCarousel>() {
                            @Override
                            public CmsCarousel apply(CmsCarouselItemResponse it) {
                                // Reads nested header, sub-header, image and button objects; a
                                // null in any of them throws, which fails the whole chain, so no
                                // items are synced and the error reaches the error callback below.
                                return new CmsCarousel(it.getOrder(), it.getHeader().getText(), it.getSubHeader().getText(), it.getImage().getBackgroundImage(), it.getButton().getUrl());
                            }
                        })
                        .toList()
                        .flatMapCompletable(new Function<List<CmsCarousel>, CompletableSource>() {
                            @Override
                            public CompletableSource apply(List<CmsCarousel> it) {
                                return carouselDao.sync(it);
                            }
                        })
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler);

                // Success does nothing here, because synced data reaches the subscriber through
                // observeAll. A failure is stored and sent at once only if the DAO has already
                // emitted; otherwise it waits for the first DAO emission, so the subscriber sees
                // the cached list before the error.
                DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        error.element = it;
                        if (emitted.element) emitter.onError(it);
                        return Unit.INSTANCE;
                    }
                }, () -> Unit.INSTANCE), disposables);

                // Subscribed after the network chain, so a request is already in flight when the
                // cached list is read.
                Flowable<List<CmsCarousel>> carouselFlowable = carouselDao.observeAll()
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler);

                // A DAO error is not forwarded to the subscriber: it goes to the global RxJava
                // error handler wrapped in OnErrorNotImplementedException, and the returned
                // Flowable gets nothing more from the DAO.
                DisposableKt.addTo(SubscribersKt.subscribeBy(carouselFlowable, it -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(it)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new Function1<List<CmsCarousel>, Unit>() {
                    @Override
                    public Unit invoke(List<CmsCarousel> list) {
                        // Set before onNext, so a network failure arriving after this point is
                        // sent straight away by the error callback.
                        emitted.element = true;
                        emitter.onNext(list);
                        // A network error is delivered after the first DAO emission, at once when
                        // that has happened. Once onError is called, later DAO updates are no
                        // longer delivered.
                        Throwable throwable = error.element;
                        if (throwable != null) {
                            emitter.onError(throwable);
                        }
                        return Unit.INSTANCE;
                    }
                }), disposables);

            }
        }, BackpressureStrategy.LATEST);
        return flowable;
    }

    @Override
    public Flowable<List<CmsFaqItem>> getFaq(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        Flowable<List<CmsFaqItem>> flowable = Flowable.create(new FlowableOnSubscribe<List<CmsFaqItem>>() {
            @Override
            public final void subscribe(FlowableEmitter<List<CmsFaqItem>> emitter) {
                CompositeDisposable disposables = new CompositeDisposable();
                ObjectRef<Throwable> error = new ObjectRef<>();
                error.element = null;
                BooleanRef emitted = new BooleanRef();

                emitter.setDisposable(disposables);

                // The service returns a list of FAQ groups, and each group's items are flattened
                // into one list; for example, groups with 2 and 3 items sync a single list of 5.
                Completable completable = service.getFaq()
                        .flatMapObservable(new Function<List<CmsFaqResponse>, Observable<CmsFaqResponse>>() {
                            @Override
                            public Observable<CmsFaqResponse> apply(List<CmsFaqResponse> it) {
                                return Observable.fromIterable(it);
                            }
                        })
                        .flatMap(new Function<CmsFaqResponse, Observable<CmsFaqItem>>() {
                            @Override
                            public Observable<CmsFaqItem> apply(CmsFaqResponse it) {
                                return Observable.fromIterable(it.getItems());
                            }
                        })
                        .toList()
                        .flatMapCompletable(new Function<List<CmsFaqItem>, CompletableSource>() {
                            @Override
                            public CompletableSource apply(List<CmsFaqItem> it) {
                                return faqDao.sync(it);
                            }
                        })
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler);

                // Same deferral as getCarousel: a stored failure goes out immediately only once
                // the DAO has emitted.
                DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        error.element = it;
                        if (emitted.element) emitter.onError(it);
                        return Unit.INSTANCE;
                    }
                }, () -> Unit.INSTANCE), disposables);

                Flowable<List<CmsFaqItem>> faqFlowable = faqDao.observeAll()
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler);

                // DAO errors go to the global RxJava handler, not to the subscriber.
                DisposableKt.addTo(SubscribersKt.subscribeBy(faqFlowable, it -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(it)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new Function1<List<CmsFaqItem>, Unit>() {
                    @Override
                    public Unit invoke(List<CmsFaqItem> list) {
                        // Marks the first emission so later network failures are delivered without
                        // waiting.
                        emitted.element = true;
                        emitter.onNext(list);
                        Throwable throwable = error.element;
                        if (throwable != null) {
                            emitter.onError(throwable);
                        }
                        return Unit.INSTANCE;
                    }
                }), disposables);
            }
        }, BackpressureStrategy.LATEST);
        return flowable;
    }

    /**
     * Shared by the four page methods. The id keys both the save and the observation, and request
     * is the Single already built by the caller; it is subscribed once for each subscription of
     * the returned Flowable.
     */
    private final Flowable<CmsPage> getCmsPage(final long id, final Single<CmsPageResponse> request, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        Flowable<CmsPage> flowable = Flowable.create(new FlowableOnSubscribe<CmsPage>() {
            @Override
            public final void subscribe(FlowableEmitter<CmsPage> emitter) {
                // No emitted flag here, because failures are not held back until the DAO emits.
                CompositeDisposable disposables = new CompositeDisposable();
                ObjectRef<Throwable> error = new ObjectRef<>();
                error.element = null;

                emitter.setDisposable(disposables);

                Single<CmsPage> responseSingle = request.flatMap(new Function<CmsPageResponse, Single<CmsPage>>() {
                    @Override
                    public Single<CmsPage> apply(CmsPageResponse it) {
                        // Content arrives as a JSON string. A null or empty string makes fromJson
                        // return null, and getSections then throws. Malformed JSON also throws. In
                        // each case the error is passed on and no new page is saved.
                        CmsPageContent content = gson.fromJson(it.getContent(), CmsPageContent.class);
                        // The response and its parsed sections are saved under id; the saved value
                        // is ignored, because the page reaches the subscriber through observeById.
                        return pageDao.saveFromCmsPageResponse(id, it, content.getSections());
                    }
                })
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler);

                // Unlike carousel and FAQ, a failure ends the stream at once, even if no cached
                // page has been emitted; terminating the emitter disposes the composite and with
                // it the DAO observation.
                DisposableKt.addTo(SubscribersKt.subscribeBy(responseSingle, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        error.element = it;
                        emitter.onError(it);
                        return Unit.INSTANCE;
                    }
                }, it -> Unit.INSTANCE), disposables);

                // Observes only the row for this id, so pages saved under other ids do not appear
                // here.
                Flowable<CmsPage> daoFlowable = pageDao.observeById(id)
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler);

                // DAO errors are sent to the global handler rather than ending this stream.
                DisposableKt.addTo(SubscribersKt.subscribeBy(daoFlowable, it -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(it)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new Function1<CmsPage, Unit>() {
                    @Override
                    public Unit invoke(CmsPage page) {
                        emitter.onNext(page);
                        Throwable throwable = error.element;
                        if (throwable != null) {
                            emitter.onError(throwable);
                        }
                        return Unit.INSTANCE;
                    }
                }), disposables);
            }
        }, BackpressureStrategy.LATEST);
        return flowable;
    }

    @Override
    public Flowable<CmsPage> getInviteFriend(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        // service.getInviteFriend() runs when this method is called, not on subscription;
        // ID_INVITE_FRIEND is 4, so the page is saved and observed under 4.
        return getCmsPage(ID_INVITE_FRIEND, service.getInviteFriend(), subscribeScheduler, observeScheduler);
    }

    @Override
    public Flowable<CmsPage> getTermsAndConditions(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        // The terms page is stored under ID_TnC, 3.
        return getCmsPage(ID_TnC, service.getTermsAndConditions(),subscribeScheduler,observeScheduler);
    }

    @Override
    public Flowable<CmsPage> getAbout(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        // The about page is stored under ID_ABOUT, 2.
        return getCmsPage(ID_ABOUT,service.getAbout(),subscribeScheduler,observeScheduler);
    }

    @Override
    public Flowable<CmsPage> getPolicy(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        // The policy page is stored under ID_POLICY, 1.
        return getCmsPage(ID_POLICY,service.getPolicy(),subscribeScheduler,observeScheduler);
    }

    /**
     * Same shape as getCmsPage: translations are fetched, the DAO builds and stores the earning
     * structure from them, and only observeFirst emissions reach the subscriber.
     */
    @Override
    public Flowable<CmsEarningStructure> getEarningStructure(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        Flowable<CmsEarningStructure> flowable = Flowable.create(new FlowableOnSubscribe<CmsEarningStructure>() {
            @Override
            public final void subscribe(FlowableEmitter<CmsEarningStructure> emitter) {
                CompositeDisposable disposables = new CompositeDisposable();
                ObjectRef<Throwable> error = new ObjectRef<>();
                error.element = null;

                emitter.setDisposable(disposables);

                Single<CmsEarningStructure> single = service.getTranslations()
                        .flatMap(new Function<CmsTranslationResponse, Single<CmsEarningStructure>>() {
                            @Override
                            public Single<CmsEarningStructure> apply(CmsTranslationResponse it) {
                                // The DAO turns the whole translation response into the stored
                                // structure; its returned value is ignored below.
                                return earningStructureDao.syncFromResponse(it);
                            }
                        })
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler);

                // A failure is sent at once, ending the stream even before any cached structure
                // has been emitted.
                DisposableKt.addTo(SubscribersKt.subscribeBy(single, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        error.element = it;
                        emitter.onError(it);
                        return Unit.INSTANCE;
                    }
                }, it -> Unit.INSTANCE), disposables);

                // Subscribed after the request starts, so the stored structure is emitted while
                // the fetch is still running.
                Flowable<CmsEarningStructure> daoFlowable = earningStructureDao.observeFirst()
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler);

                // DAO errors go to the global RxJava handler; the subscriber only receives
                // structures.
                DisposableKt.addTo(SubscribersKt.subscribeBy(daoFlowable, it -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(it)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new Function1<CmsEarningStructure, Unit>() {
                    @Override
                    public Unit invoke(CmsEarningStructure structure) {
                        emitter.onNext(structure);
                        Throwable throwable = error.element;
                        if (throwable != null) {
                            emitter.onError(throwable);
                        }
                        return Unit.INSTANCE;
                    }
                }), disposables);

            }
        }, BackpressureStrategy.LATEST);
        return flowable;
    }

    /**
     * Has no fields or methods besides its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The static Companion field is built through this constructor with a null marker, which
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
