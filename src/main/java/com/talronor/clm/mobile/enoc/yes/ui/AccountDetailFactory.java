/*
 * Koin definition callback that builds an OfferListViewModel each time the container asks for one.
 * It resolves the view model's single AppDependencies argument from the calling Scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.offers.OfferListViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class AccountDetailFactory extends Lambda<OfferListViewModel> implements Function2<Scope, DefinitionParameters, OfferListViewModel> {
    /**
     * The class has no fields, so this one shared instance can be handed to every registration
     * that needs it.
     */
    public static final AccountDetailFactory INSTANCE = new AccountDetailFactory();

    AccountDetailFactory() {
        // Arity 2 matches the Scope and DefinitionParameters that invoke takes.
        super(2);
    }

    @Override
    public final OfferListViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        return new OfferListViewModel((AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
