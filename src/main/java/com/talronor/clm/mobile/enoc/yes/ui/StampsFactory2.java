/*
 * Koin definition callback that builds a StampCardViewModel. It uses a StampsUseCase and
 * AppDependencies looked up in the calling Scope, in that order.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.stamp.detail.StampCardViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class StampsFactory2 extends Lambda<StampCardViewModel> implements Function2<Scope, DefinitionParameters, StampCardViewModel> {
    /**
     * One shared instance suffices because the class keeps no state.
     */
    public static final StampsFactory2 INSTANCE = new StampsFactory2();

    StampsFactory2() {
        // Declares two parameters to the Lambda base, as Function2 requires.
        super(2);
    }

    @Override
    public final StampCardViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Two unqualified lookups per call. A failure resolving StampsUseCase stops the call
        // before AppDependencies is looked up.
        return new StampCardViewModel((StampsUseCase) receiver$0.get(Reflection.a(StampsUseCase.class), null, null), (AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
