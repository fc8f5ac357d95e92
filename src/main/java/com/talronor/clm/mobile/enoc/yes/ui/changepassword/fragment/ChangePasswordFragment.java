/*
 * Screen for changing the password. It lazily obtains its view model and FirebaseAnalytics, and
 * once the view exists it wires the toolbar, the three password inputs and the save button to the
 * view model. It redraws the save button and the new-password error from each emitted
 * ChangePasswordState. User actions log an analytics event before calling the view model. Views
 * are looked up through an id cache that is cleared in onDestroyView, where the screenshot change
 * made in onViewCreated is also undone.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changepassword.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.base.ScreenshotUtilsKt;
import com.talronor.clm.mobile.enoc.yes.widget.input.EnocTextInput;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class ChangePasswordFragment extends BaseFragment<PasswordChangeViewModel> {
    /**
     * Holds the property references in the order viewModel, then firebaseAnalytics. The getters
     * read indices 0 and 1, so the order here and there must stay in step.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views found under the current root view. It is created on the first lookup
     * and emptied when the view is destroyed.
     */
    private HashMap findViewCache;
    private final int layoutResource;
    /**
     * Both delegates resolve their object on the first getValue, not at construction. The
     * analytics object is fetched only when an event is first logged.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(new ChangePasswordViewModelLazyInitializer(this, null, null));
    private final Lazy firebaseAnalyticsDelegate = LazyKt.lazy(new FirebaseAnalyticsLazyInitializer(this, null, null));

    static {
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.a(ChangePasswordFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/profile/settings/change_password/ChangePasswordViewModel;");
        Reflection.a(viewModelProperty);
        PropertyReference1Impl firebaseAnalyticsProperty = new PropertyReference1Impl(Reflection.a(ChangePasswordFragment.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.a(firebaseAnalyticsProperty);
        delegatedProperties = new KProperty[]{viewModelProperty, firebaseAnalyticsProperty};
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes no arguments and sets no arguments Bundle on the fragment.
         */
        public final ChangePasswordFragment newInstance() {
            return new ChangePasswordFragment();
        }
    }

    public ChangePasswordFragment() {
        this.layoutResource = com.enoc.yesrewards.R.layout.fragment_change_password;
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalyticsDelegate;
        KProperty kProperty = delegatedProperties[1];
        return (FirebaseAnalytics) lazy.getValue();
    }

    /**
     * Static bridge that lets the anonymous click listeners reach the private
     * getFirebaseAnalytics.
     */
    public static final FirebaseAnalytics accessFirebaseAnalytics(ChangePasswordFragment fragment) {
        return fragment.getFirebaseAnalytics();
    }

    public void clearFindViewCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // com.talronor.clm.mobile.enoc.yes.base.BaseFragment
    protected int getLayoutId() {
        return this.layoutResource;
    }

    @Override // com.talronor.clm.mobile.enoc.yes.base.BaseFragment
    protected PasswordChangeViewModel getViewModel() {
        Lazy lazy = this.viewModelDelegate;
        KProperty kProperty = delegatedProperties[0];
        return (PasswordChangeViewModel) lazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.a((Object) activity, "activity!!");
            // Paired with makeActivityTakingScreenshotsPossible in onDestroyView, so the
            // screenshot setting is applied and reversed once per view lifecycle.
            ScreenshotUtilsKt.makeActivityScreenshotsResistant(activity);
            Toolbar toolbar = (Toolbar) findCachedView(ViewIds.changePasswordToolbar);
            Intrinsics.a((Object) toolbar, "changePasswordToolbar");
            setupToolbar(toolbar);
            ((Toolbar) findCachedView(ViewIds.changePasswordToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    // The event is logged before navigateBack, so the back action is recorded
                    // before navigation leaves the screen.
                    ChangePasswordFragment.accessFirebaseAnalytics(ChangePasswordFragment.this).logEvent("change_password_back_action", null);
                    ChangePasswordFragment.this.getViewModel().navigateBack();
                }
            });
            final class StateObserver extends Lambda implements Function1 {
                StateObserver() {
                    super(1);
                }

                /**
                 * Runs for every state the view model emits. The save button follows
                 * saveButtonEnabled, and the error, null included, is passed as is to the
                 * new-password input.
                 */
                public final void render(ChangePasswordState state) {
                    Button button = (AppCompatButton) ChangePasswordFragment.this.findCachedView(ViewIds.changePasswordSaveButton);
                    Intrinsics.a((Object) button, "changePasswordSaveButton");
                    button.setEnabled(state.getSaveButtonEnabled());
                    ((EnocTextInput) ChangePasswordFragment.this.findCachedView(ViewIds.changePasswordNewInput)).setError(state.getError());
                }

                @Override
                public Object invoke(Object state) {
                    render((ChangePasswordState) state);
                    // Function1 must return a value, so Unit.INSTANCE is returned as the empty
                    // result.
                    return Unit.INSTANCE;
                }
            }
            // Render looks up views through findCachedView, which returns null without a root
            // view, so the observer is registered only after the view exists.
            LiveDataUtilsKt.observeLiveData(this, getViewModel().getState(), new StateObserver());
            EnocTextInput enocTextInput = (EnocTextInput) findCachedView(ViewIds.changePasswordOldInput);
            Intrinsics.a((Object) enocTextInput, "changePasswordOldInput");
            // Each input is bound to its own event stream from the view model: old, new and
            // retyped password, in that order. Swapping two streams would feed one field's text to
            // another.
            bindTextChanges(enocTextInput, getViewModel().getOldPasswordEvents());
            EnocTextInput enocTextInput2 = (EnocTextInput) findCachedView(ViewIds.changePasswordNewInput);
            Intrinsics.a((Object) enocTextInput2, "changePasswordNewInput");
            bindTextChanges(enocTextInput2, getViewModel().getNewPasswordEvents());
            EnocTextInput enocTextInput3 = (EnocTextInput) findCachedView(ViewIds.changePasswordRetypeInput);
            Intrinsics.a((Object) enocTextInput3, "changePasswordRetypeInput");
            bindTextChanges(enocTextInput3, getViewModel().getConfirmPasswordEvents());
            ((AppCompatButton) findCachedView(ViewIds.changePasswordSaveButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    ChangePasswordFragment.accessFirebaseAnalytics(ChangePasswordFragment.this).logEvent("change_password_save_action", null);
                    ChangePasswordFragment.this.getViewModel().submitChange();
                }
            });
            return;
        }
        // Reached only when no activity is attached. Execution then ends in a throw instead of
        // wiring the screen.
        Intrinsics.a();
        throw null;
    }

    public View findCachedView(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        // The id is boxed as an Integer key. A view not cached yet is searched for in the current
        // root view.
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            // Before onViewCreated, or after the view is gone, there is no root view, so null is
            // returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null findViewById result is stored too, but a later get still sees null and
            // searches again.
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.a((Object) activity, "activity!!");
            ScreenshotUtilsKt.makeActivityTakingScreenshotsPossible(activity);
            // Clearing here drops views from the destroyed hierarchy, so a recreated view never
            // receives stale views from the cache.
            clearFindViewCache();
            return;
        }
        Intrinsics.a();
        throw null;
    }
}
