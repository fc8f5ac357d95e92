/*
 * Constructs a DeepLinkViewModel from a TokenUseCase and AppDependencies taken from the Koin scope
 * handed to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * DeepLinkViewModel has no import, so Java resolves it from this package.
 */
final class SessionViewModelFactory extends Lambda<DeepLinkViewModel> implements Function2<Scope, DefinitionParameters, DeepLinkViewModel> {
    public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

    SessionViewModelFactory() {
        super(2);
    }

    @Override
    public final DeepLinkViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // The token use case is looked up before AppDependencies, each without a qualifier or
        // parameters.
        return new DeepLinkViewModel((TokenUseCase) $receiver.get(e.a0.d.p.a(TokenUseCase.class), null, null), (AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
