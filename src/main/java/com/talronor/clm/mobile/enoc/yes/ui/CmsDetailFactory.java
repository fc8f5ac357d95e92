/*
 * Koin definition callback that builds an EarningsViewModel. It resolves CmsUseCase and
 * AppDependencies from the calling Scope and passes them in that order.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.earning.EarningsViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CmsDetailFactory extends Lambda<EarningsViewModel> implements Function2<Scope, DefinitionParameters, EarningsViewModel> {
    /**
     * This single shared instance is enough because the class keeps no state between calls.
     */
    public static final CmsDetailFactory INSTANCE = new CmsDetailFactory();

    CmsDetailFactory() {
        // Declares two parameters to the Kotlin Lambda base, as Function2 requires.
        super(2);
    }

    @Override
    public final EarningsViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Two unqualified lookups happen per call, CmsUseCase first. Each is cast to the
        // constructor's expected type, so a mismatched scope binding surfaces here as a
        // ClassCastException.
        return new EarningsViewModel((CmsUseCase) receiver$0.get(Reflection.a(CmsUseCase.class), null, null), (AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
