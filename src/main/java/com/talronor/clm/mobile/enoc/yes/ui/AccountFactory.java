/*
 * Builds a new AnonymousViewModel whenever Koin runs this definition, resolving AppDependencies
 * from the calling scope and passing it to the constructor. The class keeps no fields apart from
 * INSTANCE, so one shared object can serve every resolution.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.anonymous.AnonymousViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building an AnonymousViewModel from the scope's dependencies. */
final class AccountFactory extends Lambda<AnonymousViewModel> implements Function2<Scope, DefinitionParameters, AnonymousViewModel> {
    public static final AccountFactory INSTANCE = new AccountFactory();

    AccountFactory() {
        // Arity 2 matches the two arguments that Function2 declares.
        super(2);
    }

    @Override
    public final AnonymousViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // The two nulls ask for the unqualified definition and forward no parameters, so the scope
        // must hold a plain AppDependencies definition.
        return new AnonymousViewModel((AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
