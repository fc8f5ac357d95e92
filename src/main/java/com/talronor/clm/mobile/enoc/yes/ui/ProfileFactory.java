/*
 * Produces a TutorialListViewModel that receives the AppDependencies resolved from the Koin scope.
 * The class carries no state beyond INSTANCE, so that single object can answer every resolution.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.screens.more.tutorial.list.TutorialListViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a TutorialListViewModel from the scope's dependencies. */
final class ProfileFactory extends Lambda<TutorialListViewModel> implements Function2<Scope, DefinitionParameters, TutorialListViewModel> {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    ProfileFactory() {
        // Arity 2 mirrors the two Function2 arguments.
        super(2);
    }

    @Override
    public final TutorialListViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Null qualifier and null parameters mean the scope must offer a plain AppDependencies
        // definition.
        return new TutorialListViewModel((AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
