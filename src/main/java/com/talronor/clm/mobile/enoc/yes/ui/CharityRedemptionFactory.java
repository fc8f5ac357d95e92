/*
 * Koin definition callback that assembles a CharityRedemptionViewModel from three scope lookups:
 * CharityUseCase, RedemptionUseCase and AppDependencies. Each call yields a new view model wired
 * to whatever instances the scope returns.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.donate.CharityRedemptionViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CharityRedemptionFactory extends Lambda<CharityRedemptionViewModel> implements Function2<Scope, DefinitionParameters, CharityRedemptionViewModel> {
    /**
     * Stateless singleton, reused wherever this definition is registered.
     */
    public static final CharityRedemptionFactory INSTANCE = new CharityRedemptionFactory();

    CharityRedemptionFactory() {
        super(2);
    }

    @Override
    public final CharityRedemptionViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Java evaluates the arguments left to right, so the lookups run charity, then redemption,
        // then app dependencies. If the second fails, the third never runs. The cast order follows
        // the constructor's parameter order, so a changed constructor signature must be mirrored
        // here.
        return new CharityRedemptionViewModel((CharityUseCase) receiver$0.get(Reflection.a(CharityUseCase.class), null, null), (RedemptionUseCase) receiver$0.get(Reflection.a(RedemptionUseCase.class), null, null), (AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
