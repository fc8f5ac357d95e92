/*
 * Produces a CouponCharityViewModel by pulling CouponUseCase, CharityUseCase and AppDependencies
 * out of the Koin scope and passing them to its constructor. Nothing is stored between calls, so
 * the shared INSTANCE can be handed to Koin once and reused.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.country.CouponCharityViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a CouponCharityViewModel from the scope's dependencies. */
final class CouponCharityFactory extends Lambda<CouponCharityViewModel> implements Function2<Scope, DefinitionParameters, CouponCharityViewModel> {
    public static final CouponCharityFactory INSTANCE = new CouponCharityFactory();

    CouponCharityFactory() {
        // Declares arity 2 to Lambda, matching the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public final CouponCharityViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Java evaluates arguments left to right, so the scope is asked for CouponUseCase first,
        // then CharityUseCase, then AppDependencies; each lookup has a null qualifier and no
        // parameters, so each needs a plain definition in the scope.
        return new CouponCharityViewModel((CouponUseCase) scope.get(Reflection.a(CouponUseCase.class), null, null), (CharityUseCase) scope.get(Reflection.a(CharityUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
