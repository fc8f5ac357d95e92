/*
 * Koin definition body that constructs an AboutViewModel from the scope's CmsUseCase and
 * AppDependencies, the same two types the FAQ factory resolves.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.main.more.about.AboutViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class CmsViewModelFactory extends Lambda<AboutViewModel> implements Function2<Scope, DefinitionParameters, AboutViewModel> {
    public static final CmsViewModelFactory INSTANCE = new CmsViewModelFactory();

    CmsViewModelFactory() {
        // Lambda is told its arity, 2, one for each invoke parameter.
        super(2);
    }

    @Override
    public final AboutViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // Every call returns a new AboutViewModel; whether the two dependencies are shared between
        // calls depends on how Koin defines them, not on this code.
        return new AboutViewModel((CmsUseCase) $receiver.get(e.a0.d.p.a(CmsUseCase.class), null, null), (AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
