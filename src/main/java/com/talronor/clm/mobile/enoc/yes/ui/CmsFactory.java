/*
 * Koin definition callback that builds a LegalViewModel from a CmsUseCase and AppDependencies
 * looked up in the calling Scope. It uses the same two lookups as CmsDetailFactory but yields a
 * different view model.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.main.more.agreement.LegalViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CmsFactory extends Lambda<LegalViewModel> implements Function2<Scope, DefinitionParameters, LegalViewModel> {
    /**
     * One shared instance serves every call, since there are no fields to hold per-call data.
     */
    public static final CmsFactory INSTANCE = new CmsFactory();

    CmsFactory() {
        // 2 is the function arity, matching invoke's Scope and DefinitionParameters.
        super(2);
    }

    @Override
    public final LegalViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Resolves CmsUseCase before AppDependencies, left to right. Both are unnamed definitions,
        // because the qualifier is null.
        return new LegalViewModel((CmsUseCase) receiver$0.get(Reflection.a(CmsUseCase.class), null, null), (AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
