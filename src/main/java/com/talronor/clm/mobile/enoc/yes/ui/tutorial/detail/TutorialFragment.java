/*
 * Shows a paged tutorial screen. On creation it asks the view model to load the tutorial that
 * matches the screen name. Once the view exists, it binds the toolbar, a ViewPager and a page
 * indicator to the view model's state. Each state emission sets the toolbar title, replaces the
 * adapter's items and resizes the indicator. Selecting a page restarts that page's animation and
 * clears its title at once, then sets and fades the title in one second later. The view model and
 * the Firebase Analytics instance are resolved lazily through Koin on first use, and views are
 * cached by id until the view is destroyed.
 */
package com.talronor.clm.mobile.enoc.yes.ui.tutorial.detail;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rd.PageIndicatorView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.pager.ViewPagerKt;
import com.enoc.yesrewards.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TutorialFragment extends BaseFragment<TutorialViewModel> {

    /**
     * Property references in a fixed order: index 0 is viewModel and index 1 is firebaseAnalytics.
     * The getters read their entry, but only the Lazy value decides the result.
     */
    static final KProperty[] properties;
    /**
     * Built in the static block. Its newInstance creates a fragment with no arguments.
     */
    public static final Companion Companion;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This lookup succeeds because getView() already returns the root by the time
        // onViewCreated runs.
        final Toolbar toolbar = (Toolbar) getCachedView(ViewIds.tutorialToolbar);
        setupToolbar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Navigation is delegated to the view model, and the analytics event is logged
                // without parameters.
                getViewModel().navigateBack();
                getFirebaseAnalytics().logEvent("tutorial_back_action", null);
            }
        });

        final LayoutInflater layoutInflater = getLayoutInflater();
        // A fresh adapter is made on every view creation, so later state emissions are pushed into
        // this instance. ShowStepCallback reads it back through getAdapter().
        adapter = new TutorialPagerAdapter(layoutInflater);
        final ViewPager viewPager = (ViewPager) getCachedView(ViewIds.tutorialViewPager);
        viewPager.setAdapter(adapter);

        // The page-change hook passes the position as a boxed Number, and it is unboxed before
        // animating that page.
        ViewPagerKt.onPageChange((ViewPager) getCachedView(ViewIds.tutorialViewPager), new Function1() {

            @Override
            public Object invoke(Object position) {
                onPageSelected(((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void onPageSelected(int position) {
                animateStep(position);
            }
        });

        // Every state replaces the adapter's list wholesale, and notifyDataSetChanged makes the
        // pager rebuild from it. The indicator count follows the list size, so a four-step
        // tutorial shows four dots.
        LiveDataUtilsKt.observeLiveData(this, getViewModel().getState(), new Function1() {

            @Override
            public Object invoke(Object state) {
                onStateChanged((TutorialState) state);
                return Unit.INSTANCE;
            }

            public final void onStateChanged(TutorialState state) {
                // The state's title is a string resource id, resolved here to text.
                setToolbarTitle(TutorialFragment.this.getString(state.getTitle()));
                adapter.setItems(state.getTutorialItems());
                adapter.notifyDataSetChanged();
                final PageIndicatorView indicator = (PageIndicatorView) getCachedView(ViewIds.tutorialIndicator);
                indicator.setCount(state.getTutorialItems().size());
                ((PageIndicatorView) getCachedView(ViewIds.tutorialIndicator)).invalidate();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs in onCreate, before onViewCreated registers the state observer. The screen name is
        // used as the tutorial id.
        getViewModel().selectTutorial(getScreenName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views releases the old hierarchy, so the next onViewCreated looks
        // everything up again under the new root.
        clearViewCache();
    }

    public final TutorialPagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * The first call runs AnalyticsLazy, and later calls return the same resolved instance.
     */
    private final FirebaseAnalytics getFirebaseAnalytics() {
        final Lazy lazy = this.firebaseAnalytics;
        final KProperty property = properties[1];
        return (FirebaseAnalytics) lazy.getValue();
    }

    // Resets the page's animation and fades its title back in
    private final void animateStep(final int position) {
        // When the adapter yields no view for this position, nothing is scheduled.
        final View v = adapter.getCachedView(position);

        if (v != null) {
            // fromCallable runs the reset as soon as it is subscribed, and only the completion is
            // delayed 1000 ms on the main thread. For example, after a swipe at t=0 the animation
            // restarts and the title blanks at once, and the title fades in near t=1 s.
            final io.reactivex.Completable disposable = io.reactivex.Completable.fromCallable(new ResetPageCallable(v))
                    .delay(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
            // Errors are forwarded to RxJavaPlugins, and completion runs ShowStepCallback. The
            // subscription joins the base fragment's disposables, so disposing that container
            // cancels a pending title reveal.
            DisposableKt.addTo(SubscribersKt.subscribeBy(disposable, it -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(it)); return Unit.INSTANCE; }, new ShowStepCallback(v, TutorialFragment.this, position)), getDisposables());
        }
    }

    @Override
    protected int getLayoutId() {
        // Fixed in the constructor to the tutorial layout.
        return layoutId;
    }

    @Override
    protected TutorialViewModel getViewModel() {
        // Same lazy pattern as the analytics getter. The view model is resolved once, with this
        // fragment as its lifecycle owner.
        final Lazy lazy = this.viewModel;
        final KProperty property = properties[0];
        return (TutorialViewModel) lazy.getValue();
    }

    /**
     * Maps a view id to its found view and is created on first use. A stored null reads the same
     * as an absent entry, so ids that are not found are looked up again on every call.
     */
    private HashMap viewCache;

    public static final class Companion {

        private Companion() {
        }

        public final TutorialFragment newInstance() {
            return new TutorialFragment();
        }
    }

    /**
     * Resolves FirebaseAnalytics from Koin's root scope with the qualifier and parameters it was
     * given. The fragment passes null for both.
     */
    public static final class AnalyticsLazy extends Lambda implements Function0 {

        final ComponentCallbacks callbacks;
        final Qualifier qualifier;
        final Function0 parameters;

        public AnalyticsLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            final ComponentCallbacks callbacks = this.callbacks;
            final Qualifier qualifier = this.qualifier;
            final Function0 parameters = this.parameters;
            return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(e.a0.d.p.a(FirebaseAnalytics.class), qualifier, parameters);
        }
    }

    /**
     * Resolves TutorialViewModel through Koin's view model lookup for the given owner. The
     * qualifier and parameters come from the constructor, and the fragment passes null.
     */
    public static final class ViewModelLazy extends Lambda implements Function0 {

        final LifecycleOwner owner;
        final Qualifier qualifier;
        final Function0 parameters;

        public ViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final ViewModel invoke() {
            final LifecycleOwner owner = this.owner;
            final Qualifier qualifier = this.qualifier;
            final Function0 parameters = this.parameters;
            return LifecycleOwnerExtKt.getViewModel(owner, e.a0.d.p.a(TutorialViewModel.class), qualifier, parameters);
        }
    }

    /**
     * Completion action for a page reveal. It reads the step from the adapter's items when it
     * fires, not when it was scheduled, so a list replaced during the one-second delay supplies
     * the entry.
     */
    static final class ShowStepCallback extends Lambda implements Function0 {

        final View view;
        final TutorialFragment fragment;
        final int position;

        ShowStepCallback(View view, TutorialFragment fragment, int position) {
            super(0);
            this.view = view;
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public Object invoke() {
            this.updateTitle();
            return Unit.INSTANCE;
        }

        public final void updateTitle() {
            final View view = this.view;
            // The pair's first value is the title string resource. Its second value, the asset
            // folder, is not used here.
            final Pair<Integer, String> stepDetails = fragment.getAdapter().getItems().get(position);
            final Integer titleRes = (Integer) stepDetails.getFirst();
            ((TextView) view.findViewById(ViewIds.tutorialTitleLabel)).setText(titleRes);
            final Animation titleFadeAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.fade_in);
            ((TextView) view.findViewById(ViewIds.tutorialTitleLabel)).startAnimation(titleFadeAnimation);
        }
    }

    /**
     * Rewinds the page's Lottie animation to progress 0 and replays it, then blanks the title so
     * the later fade-in starts from empty text. Completable ignores the returned value and only
     * signals completion.
     */
    static final class ResetPageCallable<V> implements Callable<Object> {

        final View view;

        ResetPageCallable(View view) {
            this.view = view;
        }

        @Override
        public final Unit call() {
            final LottieAnimationView animation = (LottieAnimationView) view.findViewById(ViewIds.tutorialAnimation);
            animation.setProgress(0.0F);
            ((LottieAnimationView) view.findViewById(ViewIds.tutorialAnimation)).playAnimation();
            final TextView title = (TextView) view.findViewById(ViewIds.tutorialTitleLabel);
            Unit result;
            // The text is cleared only when the page has a title label.
            if (title != null) {
                title.setText("");
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            return result;
        }
    }

    /**
     * Returns null, and caches nothing, when the fragment currently has no root view.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cached = (View) viewCache.get(id);

        if (cached == null) {
            View root = getView();

            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public void clearViewCache() {
        // The map instance is kept and reused after clearing.
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    static {
        // Each reference names a lazy property and its getter signature.
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(e.a0.d.p.a(TutorialFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/more/tutorial/detail/TutorialViewModel;");
        e.a0.d.p.a(viewModelProperty);
        PropertyReference1Impl analyticsProperty = new PropertyReference1Impl(e.a0.d.p.a(TutorialFragment.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        e.a0.d.p.a(analyticsProperty);
        // The array order must match the indices the getters read: 0 for the view model and 1 for
        // analytics.
        properties = new KProperty[]{viewModelProperty, analyticsProperty};
        Companion = new Companion();
    }

    private final Lazy viewModel;
    public TutorialPagerAdapter adapter;
    private final Lazy firebaseAnalytics;
    private final int layoutId;

    /**
     * Only Lazy wrappers are created here. No Koin lookup happens until a getter is first called.
     */
    public TutorialFragment() {
        this.viewModel = LazyKt.lazy(new ViewModelLazy(this, null, null));
        this.layoutId = R.layout.fragment_tutorial;
        this.firebaseAnalytics = LazyKt.lazy(new AnalyticsLazy(this, null, null));
    }

}
