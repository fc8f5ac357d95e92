/*
 * Resolves a CmsUseCase and AppDependencies from a Koin scope and returns a new FaqViewModel built
 * from them, use case first.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.faq.FaqViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class CmsDetailViewModelFactory extends Lambda<FaqViewModel> implements Function2<Scope, DefinitionParameters, FaqViewModel> {
    public static final CmsDetailViewModelFactory INSTANCE = new CmsDetailViewModelFactory();

    CmsDetailViewModelFactory() {
        // Arity 2 matches the two parameters invoke receives.
        super(2);
    }

    @Override
    public final FaqViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // The use case is looked up before AppDependencies; if either type has no definition in
        // the scope, Koin's get throws before the FaqViewModel constructor runs.
        return new FaqViewModel((CmsUseCase) $receiver.get(e.a0.d.p.a(CmsUseCase.class), null, null), (AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
