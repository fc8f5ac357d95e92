/*
 * Constructs a FoundationViewModel from PartnerUseCase, CharityUseCase and AppDependencies, each
 * fetched from the Koin scope passed to invoke. The class holds no fields other than INSTANCE, so
 * Koin can keep calling the same object.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.charity.foundation.FoundationViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a FoundationViewModel from the scope's dependencies. */
final class PartnerCharityFactory extends Lambda<FoundationViewModel> implements Function2<Scope, DefinitionParameters, FoundationViewModel> {
    public static final PartnerCharityFactory INSTANCE = new PartnerCharityFactory();

    PartnerCharityFactory() {
        // Arity 2 fits the two-argument Function2 interface.
        super(2);
    }

    @Override
    public final FoundationViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Lookups happen in argument order, PartnerUseCase, then CharityUseCase, then
        // AppDependencies, each with a null qualifier and no parameters, so the scope must
        // register an unqualified definition for all three types.
        return new FoundationViewModel((PartnerUseCase) scope.get(Reflection.a(PartnerUseCase.class), null, null), (CharityUseCase) scope.get(Reflection.a(CharityUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
