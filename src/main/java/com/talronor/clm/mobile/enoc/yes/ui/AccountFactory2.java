/*
 * Koin factory function that produces a PartnerOffersViewModel. Each call looks up AppDependencies
 * in the given Scope and passes it to the constructor.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.offer.details.PartnerOffersViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class AccountFactory2 extends Lambda<PartnerOffersViewModel> implements Function2<Scope, DefinitionParameters, PartnerOffersViewModel> {
    public static final AccountFactory2 INSTANCE = new AccountFactory2();

    AccountFactory2() {
        // The value 2 is the arity Lambda reports, matching invoke's two parameters.
        super(2);
    }

    @Override
    public final PartnerOffersViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // A null qualifier and null parameters ask the scope for its unnamed AppDependencies
        // definition. If none is registered, the lookup fails and no view model is built.
        return new PartnerOffersViewModel((AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
