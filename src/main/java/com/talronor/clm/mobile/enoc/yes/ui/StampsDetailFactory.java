/*
 * Koin definition callback. It resolves a StampsUseCase and AppDependencies from the calling Scope
 * and returns a new view model built from them.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.stamps.list.ListStampsViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a ListStampsViewModel. StampsFactory2 uses the same inputs for StampCardViewModel.
 */
final class StampsDetailFactory extends Lambda<ListStampsViewModel> implements Function2<Scope, DefinitionParameters, ListStampsViewModel> {
    /**
     * Stateless, so this single instance is reused for every call.
     */
    public static final StampsDetailFactory INSTANCE = new StampsDetailFactory();

    StampsDetailFactory() {
        // Arity 2, matching invoke's Scope and DefinitionParameters.
        super(2);
    }

    @Override
    public final ListStampsViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // StampsUseCase is looked up before AppDependencies, left to right. The casts rely on the
        // scope binding each class to an instance of that same type.
        return new ListStampsViewModel((StampsUseCase) receiver$0.get(Reflection.a(StampsUseCase.class), null, null), (AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
