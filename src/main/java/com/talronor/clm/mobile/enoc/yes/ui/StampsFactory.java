/*
 * Wires a StampsViewModel with six scope-resolved inputs: CmsUseCase, PartnerUseCase,
 * CharityUseCase, CouponUseCase, StampsUseCase and AppDependencies. Koin calls invoke with the
 * active scope; the class holds nothing but INSTANCE, so separate resolutions share no data
 * through it.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.offers.home.StampsViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a StampsViewModel from the scope's dependencies. */
final class StampsFactory extends Lambda<StampsViewModel> implements Function2<Scope, DefinitionParameters, StampsViewModel> {
    public static final StampsFactory INSTANCE = new StampsFactory();

    StampsFactory() {
        // Arity 2 corresponds to the scope and parameters that invoke accepts.
        super(2);
    }

    @Override
    public final StampsViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // The six lookups run left to right in constructor-parameter order, CmsUseCase first and
        // AppDependencies last, and each passes a null qualifier and null parameters; the scope
        // therefore needs an unqualified definition for every one of the six types before this
        // view model can be built.
        return new StampsViewModel((CmsUseCase) scope.get(Reflection.a(CmsUseCase.class), null, null), (PartnerUseCase) scope.get(Reflection.a(PartnerUseCase.class), null, null), (CharityUseCase) scope.get(Reflection.a(CharityUseCase.class), null, null), (CouponUseCase) scope.get(Reflection.a(CouponUseCase.class), null, null), (StampsUseCase) scope.get(Reflection.a(StampsUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
