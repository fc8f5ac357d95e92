/*
 * Shows a maintenance screen whose single button hands control back to an OffersViewModel. A
 * dismissable flag travels from Companion.newInstance to the fragment through both a field and the
 * argument bundle. onViewCreated reads the flag back from the arguments, relabels the button for
 * logged-out users, passes the flag to the click handler, and starts loadSpecialOffers with the
 * same flag. Views are cached by id until onDestroyView clears them.
 */
package com.talronor.clm.mobile.enoc.yes.ui.maintenance;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.HashMap;

public final class MaintenanceFragment extends BaseFragment<OffersViewModel> {
    static final KProperty[] propertyReferences;
    public static final Companion Companion;

    /**
     * Same id-to-view cache as HomeFragment's, emptied in onDestroyView.
     */
    private HashMap viewCache21;

    /**
     * Created by Koin's getViewModel on first access, with this fragment as owner.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<OffersViewModel>() {
        public final OffersViewModel invoke() {
            return (OffersViewModel) LifecycleOwnerExtKt.getViewModel(MaintenanceFragment.this, Reflection.a(OffersViewModel.class), (Qualifier) null, (Function0) null);
        }
    });
    private final int layoutId = com.enoc.yesrewards.R.layout.fragment_maintenance;
    /**
     * Shared key: newInstance writes the flag under it and onViewCreated reads it back.
     */
    private static final String ARG_DISMISSABLE = "dismissable";
    /**
     * Defaults to true. Set by newInstance and read back from the arguments in onViewCreated.
     */
    private boolean dismissable = true;

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected OffersViewModel getViewModel() {
        Lazy lazy = this.viewModel;
        KProperty property = propertyReferences[0];
        return (OffersViewModel) lazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The bundle outlives the field. When Android recreates the fragment through its
        // no-argument constructor, dismissable starts at true again while the arguments still hold
        // the value from newInstance. A missing key also yields true.
        Bundle args = this.getArguments();
        if (args != null) {
            this.dismissable = args.getBoolean(ARG_DISMISSABLE, true);
        }
        // Logged-out users see the generic OK label instead of the layout's default text.
        if (!this.getViewModel().isLoggedIn()) {
            ((AppCompatButton) this.findCachedViewById(ViewIds.maintenanceGoHomeButton)).setText(com.enoc.yesrewards.R.string.generic_ok);
        }

        ((AppCompatButton) this.findCachedViewById(ViewIds.maintenanceGoHomeButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The flag is read at click time, so it reflects what onViewCreated restored from
                // the arguments.
                MaintenanceFragment.this.getViewModel().handleLoginChange(MaintenanceFragment.this.dismissable);
            }
        }));
        // Runs on every view creation, including after recreation, with the restored flag.
        this.getViewModel().loadSpecialOffers(this.dismissable);
    }

    /**
     * Returns the cached view for id, or finds it under the root view and stores it. Returns null
     * uncached when there is no view.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache21 == null) {
            this.viewCache21 = new HashMap();
        }

        View view = (View) this.viewCache21.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache21.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after teardown so a recreated view is searched afresh.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache21;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    static {
        // Only one reference is needed, for viewModel at index 0, which getViewModel reads.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.a(MaintenanceFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/maintenance/MaintenanceViewModel;");
        Reflection.a(property);
        properties[0] = (KProperty) property;
        propertyReferences = properties;
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        // Bit 0 of mask makes display default to true
        public static MaintenanceFragment newInstance$default(Companion companion, boolean display, int mask, Object marker) {
            // For example, mask 0 passes display through unchanged, while mask 1 ignores display
            // and uses true. The marker argument is never read.
            return companion.newInstance((mask & 1) != 0 ? true : display);
        }

        public final MaintenanceFragment newInstance(boolean display) {
            MaintenanceFragment fragment = new MaintenanceFragment();
            // The field serves this instance right away, and the argument bundle carries the same
            // value across recreation for onViewCreated to restore.
            fragment.dismissable = display;
            Bundle args = new Bundle();
            args.putBoolean(ARG_DISMISSABLE, display);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
