/*
 * Koin definition callback that builds a ListOffersViewModel. Its AppDependencies argument is
 * taken from the calling Scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.offers.list.ListOffersViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ProfileFactory2 extends Lambda<ListOffersViewModel> implements Function2<Scope, DefinitionParameters, ListOffersViewModel> {
    /**
     * Holds no state, so the shared instance can serve every call.
     */
    public static final ProfileFactory2 INSTANCE = new ProfileFactory2();

    ProfileFactory2() {
        // Arity 2, matching the Scope and DefinitionParameters passed to invoke.
        super(2);
    }

    @Override
    public final ListOffersViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // A single unqualified lookup; each call returns a new ListOffersViewModel over whatever
        // AppDependencies the scope yields.
        return new ListOffersViewModel((AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
