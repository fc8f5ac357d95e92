/*
 * Pager adapter that inflates one page per tutorial step. Each step pair holds a title string
 * resource and an asset folder, and the folder supplies the page's looping Lottie animation
 * (folder + "anim.json") and its images. The fragment replaces the whole list through setItems,
 * and getCount follows its size. Until one title reveal has completed, every page created
 * schedules its own delayed clear-then-fade-in of the title. Pending reveals are kept in a
 * CompositeDisposable that is emptied whenever any page is destroyed.
 */
package com.talronor.clm.mobile.enoc.yes.ui.tutorial.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.pager.ViewCachingPagerAdapter;
import com.enoc.yesrewards.R;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TutorialPagerAdapter extends ViewCachingPagerAdapter {

    private final LayoutInflater inflater;
    /**
     * Starts empty, so the pager shows no pages before the first state arrives.
     */
    private List<Pair<Integer, String>> items = CollectionsKt.emptyList();
    /**
     * Set to true by the first reveal that completes, and nothing in this class sets it back.
     */
    private boolean titleShown;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public TutorialPagerAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing disposes every pending reveal, not only the one for the page being destroyed.
        disposables.clear();
        super.destroyItem(container, position, object);
    }

    @Override
    public View createView(int position) {
        final View pagerView = inflater.inflate(R.layout.layout_tutorial, null);
        final Pair<Integer, String> stepDetails = items.get(position);
        final int titleRes = stepDetails.getFirst();
        // For the pair ("catalog/1/"), the animation loads "catalog/1/anim.json" and images come
        // from "catalog/1/".
        final String folderName = stepDetails.getSecond();

        ((LottieAnimationView) pagerView.findViewById(ViewIds.tutorialAnimation)).setAnimation(folderName + "anim.json");
        ((LottieAnimationView) pagerView.findViewById(ViewIds.tutorialAnimation)).setImageAssetsFolder(folderName);
        ((LottieAnimationView) pagerView.findViewById(ViewIds.tutorialAnimation)).loop(true);

        ((TextView) pagerView.findViewById(ViewIds.tutorialPositionLabel)).setText(String.valueOf(position + 1));

        // Only the first created page animates its title in
        if (!titleShown) {
            showTitle(pagerView, titleRes);
        }

        return pagerView;
    }

    public final List<Pair<Integer, String>> getItems() {
        return items;
    }

    /**
     * Only the reference is stored. The caller must call notifyDataSetChanged, as the fragment
     * does.
     */
    public final void setItems(List<Pair<Integer, String>> items) {
        this.items = items;
    }

    private final void showTitle(final View pagerView, final int titleRes) {

        // The clear runs on subscription, and completion is delayed 500 ms on the main thread, so
        // the title stays blank about half a second before it fades in.
        final Completable clearingAnimation = Completable.fromCallable(new ClearPageCallable(pagerView))
                                                    .delay(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());


        DisposableKt.addTo(SubscribersKt.subscribeBy(clearingAnimation, it -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(it)); return Unit.INSTANCE; }, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                updateTitle();
                return Unit.INSTANCE;
            }

            private final void updateTitle() {
                ((TextView) pagerView.findViewById(ViewIds.tutorialTitleLabel)).setText(titleRes);
                final Animation titleFadeAnimation = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.fade_in);
                ((TextView) pagerView.findViewById(ViewIds.tutorialTitleLabel)).startAnimation(titleFadeAnimation);
                // From this point, later pages skip the reveal in createView.
                titleShown = true;
            }

        }), disposables);

    }

    /**
     * Performs the same reset as the fragment's ResetPageCallable: rewind to progress 0, replay,
     * and blank the title if present.
     */
    private static final class ClearPageCallable<V> implements Callable<Object> {

        final View view;

        ClearPageCallable(View view) {
            this.view = view;
        }

        @Override
        public final Unit call() {
            final LottieAnimationView animation = (LottieAnimationView) view.findViewById(ViewIds.tutorialAnimation);
            animation.setProgress(0.0F);
            ((LottieAnimationView) view.findViewById(ViewIds.tutorialAnimation)).playAnimation();
            final TextView title = (TextView) view.findViewById(ViewIds.tutorialTitleLabel);
            Unit result;
            if (title != null) {
                title.setText("");
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            return result;
        }
    }
}
