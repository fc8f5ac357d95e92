package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.CouponFiltersViewModel;

import e.a0.c.Function2;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;
import e.a0.d.Reflection;
import h.b.c.j.DefinitionParameters;
import h.b.c.m.Scope;

/**
 * Stateless factory for CouponFiltersViewModel. It uses the same PartnerUseCase and
 * AppDependencies pair as FiltersPresenter.
 */
final class PartnerAuxDefinition extends Lambda<CouponFiltersViewModel> implements Function2<Scope, DefinitionParameters, CouponFiltersViewModel> {
    public static final PartnerAuxDefinition INSTANCE = new PartnerAuxDefinition();

    PartnerAuxDefinition() {
        super(2);
    }

    @Override
    public final CouponFiltersViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Each call creates a separate view model; nothing is cached in this class.
        return new CouponFiltersViewModel((PartnerUseCase) scope.a(Reflection.a(PartnerUseCase.class), null, null), (AppDependencies) scope.a(Reflection.a(AppDependencies.class), null, null));
    }
}
