/*
 * Produces an OffersViewModel for Koin from the TokenUseCase and AppDependencies found in the
 * scope passed to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.maintenance.OffersViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class TokenViewModelFactory extends Lambda<OffersViewModel> implements Function2<Scope, DefinitionParameters, OffersViewModel> {
    public static final TokenViewModelFactory INSTANCE = new TokenViewModelFactory();

    TokenViewModelFactory() {
        // Arity 2, matching Scope and DefinitionParameters.
        super(2);
    }

    @Override
    public final OffersViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // A new OffersViewModel on every call; both lookups use the unqualified definitions, and
        // nothing from the DefinitionParameters argument is forwarded.
        return new OffersViewModel((TokenUseCase) $receiver.get(e.a0.d.p.a(TokenUseCase.class), null, null), (AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
