/*
 * Supplies a Koin definition that builds a CouponFiltersViewModel from the PartnerUseCase and
 * AppDependencies bound in the given scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.CouponFiltersViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PartnerAuxDefinition extends Lambda<CouponFiltersViewModel> implements Function2<Scope, DefinitionParameters, CouponFiltersViewModel> {
    /**
     * Stateless, so one shared instance can serve every lookup.
     */
    public static final PartnerAuxDefinition INSTANCE = new PartnerAuxDefinition();

    PartnerAuxDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

    @Override
    public final CouponFiltersViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // PartnerUseCase is resolved first, then AppDependencies, following Java's left-to-right
        // argument order, and both use the default binding with no qualifier or parameters.
        return new CouponFiltersViewModel((PartnerUseCase) scope.get(Reflection.a(PartnerUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
